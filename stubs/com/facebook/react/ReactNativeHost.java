// Stand-in for React Native's ReactNativeHost: builds the ReactApplicationContext once and registers the native
// modules and view managers of every package from getPackages() by getName(), as JavaScript finds them. No JS
// engine runs here.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactNativeHost {
    private final Application application;
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    private ReactApplicationContext reactContext;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<ReactPackage> getPackages();

    protected abstract String getJSMainModuleName();

    public abstract boolean getUseDeveloperSupport();

    public ReactApplicationContext getReactApplicationContext() {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    register(module);
                }
                for (NativeModule manager : reactPackage.createViewManagers(reactContext)) {
                    register(manager);
                }
            }
        }
        return reactContext;
    }

    /** The registered native modules and view managers, by the name JavaScript uses. */
    public Map<String, NativeModule> getNativeModules() {
        getReactApplicationContext();
        return nativeModules;
    }

    private void register(NativeModule module) {
        nativeModules.put(module.getName(), module);
    }
}
