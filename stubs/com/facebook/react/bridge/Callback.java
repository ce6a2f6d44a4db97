// Stand-in for React Native's Callback, invoked by a module for its JavaScript caller.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
