// Stand-in for React Native's ViewManagerOnDemandReactPackage: view managers listed by name and created on demand.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface ViewManagerOnDemandReactPackage {
    List<String> getViewManagerNames(ReactApplicationContext reactContext);

    ViewManager createViewManager(ReactApplicationContext reactContext, String viewManagerName);
}
