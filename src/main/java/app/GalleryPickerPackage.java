/*
 * Gives the React Native host one GalleryPickerModule for the given context as its only native
 * module, and an empty list of view managers.
 */
package app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.solnonor.GalleryPickerModule;

import java.util.Collections;
import java.util.List;

public final class GalleryPickerPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call makes a new module bound to the context passed in.
        return Collections.singletonList(new GalleryPickerModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
