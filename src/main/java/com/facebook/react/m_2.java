package com.facebook.react;

import com.calrador.CalraDorPackage;
import com.horcrux.svg.SvgPackage;
import com.reactlibrary.RnTosspaymentsPackage;

import java.util.ArrayList;

/**
 * The autolinked package list: one new package for each native library the app depends on.
 */
public final class m_2 {

    public m_2(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> a() {
        ArrayList<ReactPackage> packages = new ArrayList<>();
        packages.add(new SvgPackage());
        packages.add(new CalraDorPackage());
        packages.add(new RnTosspaymentsPackage());
        return packages;
    }
}
