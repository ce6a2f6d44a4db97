/*
 * Registers this library with React Native; it adds no native modules and offers one view manager,
 * CalraDorViewManager.
 */
package com.calrador;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CalraDorPackage implements ReactPackage {
    
    public CalraDorPackage() {
        super();
    }
    
    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        return CollectionsKt.emptyList();
    }
    
    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        // A new manager instance is built on each call to this method.
        return CollectionsKt.listOf(new CalraDorViewManager());
    }
}
