// Stand-in for React Native's DefaultReactHost: getDefaultReactHost(...) gives a plain ReactHost.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;

public final class DefaultReactHost {
    private DefaultReactHost() {
    }

    public static ReactHost getDefaultReactHost(Context context, ReactNativeHost reactNativeHost, Object jsRuntimeFactory) {
        return new ReactHost() {
        };
    }
}
