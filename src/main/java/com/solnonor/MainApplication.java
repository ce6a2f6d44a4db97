package com.solnonor;

import android.app.Application;
import android.content.Context;

import app.CustomGalleryPickerPackage;
import app.GalleryPickerPackage;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.defaults.d_2;
import com.facebook.react.defaults.f_2;
import com.facebook.react.m_2;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.List;

public final class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost reactNativeHost = new f_2(this) {
        private boolean newArchEnabled;
        private final boolean hermesEnabled;
        
        {
            // Fixed to true, so y() always returns Boolean.TRUE.
            hermesEnabled = true;
        }

        @Override
        protected List m() {
            ArrayList list = new m_2(this).a();
            // Each call builds a new list: the entries from m_2 first, then new instances of the
            // two picker packages.
            list.add(new CustomGalleryPickerPackage());
            list.add(new GalleryPickerPackage());
            return list;
        }

        @Override
        protected String j() {
            return "index";
        }

        @Override
        protected boolean z() {
            // Returns newArchEnabled, which stays false because nothing here assigns it.
            return newArchEnabled;
        }

        @Override
        protected Boolean y() {
            return Boolean.valueOf(hermesEnabled);
        }

        @Override
        public boolean u() {
            return false;
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public ReactHost getReactHost() {
        Context applicationContext = getApplicationContext();
        return d_2.e(applicationContext, getReactNativeHost(), null, 4, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SoLoader is initialized right after super.onCreate, before any native library is loaded
        // through it.
        SoLoader.init(this, OpenSourceMergedSoMapping.INSTANCE);
    }
}
