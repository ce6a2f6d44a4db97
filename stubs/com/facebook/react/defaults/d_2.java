// Stand-in for React Native's default ReactHost factory (d_2): e(...) gives a plain ReactHost.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;

public final class d_2 {
    private d_2() {
    }

    public static ReactHost e(Context context, ReactNativeHost reactNativeHost, Object jsRuntimeFactory, int defaults, Object marker) {
        return new ReactHost() {
        };
    }
}
