/*
 * Exposes a plain Android View to JavaScript; its only prop, color, sets the view's background
 * color.
 */
package com.calrador;

import android.graphics.Color;
import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public final class CalraDorViewManager extends SimpleViewManager<View> {
    
    public CalraDorViewManager() {
        super();
    }
    
    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
    
    @Override
    public String getName() {
        // JavaScript code refers to the native component by this exact string.
        return "CalraDorView";
    }
    
    @ReactProp(name = "color")
    public final void setColor(View view, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it does not recognize, so
        // the prop must be a parseable color such as "#RRGGBB" or "red".
        view.setBackgroundColor(Color.parseColor(color));
    }
}
