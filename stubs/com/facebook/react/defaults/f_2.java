// Stand-in for React Native's default host (f_2), which adds the new-architecture (z) and Hermes (y) switches.
package com.facebook.react.defaults;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

public abstract class f_2 extends ReactNativeHost {
    protected f_2(Application application) {
        super(application);
    }

    protected abstract boolean z();

    protected abstract Boolean y();
}
