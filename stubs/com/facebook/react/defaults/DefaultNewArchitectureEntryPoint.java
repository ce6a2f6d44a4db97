// Stand-in for React Native's DefaultNewArchitectureEntryPoint: getFabricEnabled() tells whether Fabric is on, and it is off.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
    private DefaultNewArchitectureEntryPoint() {
    }

    public static boolean getFabricEnabled() {
        return false;
    }
}
