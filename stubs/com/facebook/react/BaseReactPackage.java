// Stand-in for React Native's BaseReactPackage: native modules come from the module infos through getModule, view
// managers from the specs of getViewManagers.
package com.facebook.react;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReactPackage implements ReactPackage {
    public abstract NativeModule getModule(String name, ReactApplicationContext reactContext);

    public abstract ReactModuleInfoProvider getReactModuleInfoProvider();

    protected abstract List<ModuleSpec> getViewManagers(ReactApplicationContext reactContext);

    /**
     * Builds one module per declared name through getModule, whereas React Native's
     * BaseReactPackage throws UnsupportedOperationException from createNativeModules.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (String name : getReactModuleInfoProvider().getReactModuleInfos().keySet()) {
            modules.add(getModule(name, reactContext));
        }
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        for (ModuleSpec spec : getViewManagers(reactContext)) {
            managers.add((ViewManager) spec.getProvider().get());
        }
        return managers;
    }
}
