// Stand-in for the SVG renderer's RNSVGRenderableModule native module: it answers its name only.
package com.horcrux.svg;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import modules.NativeModuleAnnotation;

@NativeModuleAnnotation(name = "RNSVGRenderableModule")
public class RNSVGRenderableManager extends ReactContextBaseJavaModule {
    public RNSVGRenderableManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNSVGRenderableModule";
    }
}
