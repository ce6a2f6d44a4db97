// Stand-in for React Native's new-architecture entry point (a_2): a() tells whether Fabric is on, and it is off.
package com.facebook.react.defaults;

public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        return false;
    }
}
