// Stand-in for React Native's ReactActivityDelegate: on create it takes the host's context and shows a plain root view
// tagged with the component it loads; on resume the activity becomes the context's current one;
// activity results go to the context's listeners.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;
    private ReactApplicationContext reactContext;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    void onCreate() {
        reactContext = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactApplicationContext();
        FrameLayout rootView = new FrameLayout(activity);
        rootView.setTag(mainComponentName);
        activity.setContentView(rootView);
    }

    void onResume() {
        reactContext.onHostResume(activity);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        reactContext.onActivityResult(activity, requestCode, resultCode, data);
    }
}
