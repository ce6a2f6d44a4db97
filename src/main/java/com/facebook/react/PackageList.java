package com.facebook.react;

import com.calrador.CalraDorPackage;
import com.horcrux.svg.SvgPackage;
import com.reactlibrary.RnTosspaymentsPackage;

import java.util.ArrayList;

/**
 * The autolinked package list: one new package for each native library the app depends on.
 */
public final class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> getPackages() {
        ArrayList<ReactPackage> packages = new ArrayList<>();
        packages.add(new SvgPackage());
        packages.add(new CalraDorPackage());
        packages.add(new RnTosspaymentsPackage());
        return packages;
    }
}
