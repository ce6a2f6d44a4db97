/*
 * Application entry point: builds the React Native host with the autolinked packages plus two
 * picker packages, and sets up native library loading at startup. getReactHost wraps that same
 * host object, and the host's overrides fix the JS entry module, Hermes, new-architecture and
 * developer-support settings.
 */
package com.solnonor;

import android.app.Application;

import app.CustomGalleryPickerPackage;
import app.GalleryPickerPackage;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.List;

public final class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost reactNativeHost = new DefaultReactNativeHost(this) {
        // Never assigned, so it keeps its default of false, and isNewArchEnabled returns false.
        private boolean newArchEnabled;
        private final boolean hermesEnabled;
        
        {
            // Fixed to true, so isHermesEnabled() always returns Boolean.TRUE.
            hermesEnabled = true;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            ArrayList<ReactPackage> list = new PackageList(this).getPackages();
            // Each call builds a new list: the entries from PackageList first, then new instances of
            // the two picker packages.
            list.add(new CustomGalleryPickerPackage());
            list.add(new GalleryPickerPackage());
            return list;
        }

        @Override
        protected String getJSMainModuleName() {
            // The JavaScript bundle's entry module is named index.
            return "index";
        }

        @Override
        protected boolean isNewArchEnabled() {
            return newArchEnabled;
        }

        @Override
        protected Boolean isHermesEnabled() {
            return Boolean.valueOf(hermesEnabled);
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support is always off here, whatever the build type.
            return false;
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public ReactHost getReactHost() {
        // Passes this application's host and a null third argument to DefaultReactHost.
        return DefaultReactHost.getDefaultReactHost(getApplicationContext(), getReactNativeHost(), null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SoLoader is set up with OpenSourceMergedSoMapping right after super.onCreate, before
        // React Native loads any native libraries.
        SoLoader.init(this, OpenSourceMergedSoMapping.INSTANCE);
    }
}
