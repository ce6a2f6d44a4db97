/*
 * Lets JavaScript pick one image from the device's external image collection and resolves a
 * promise with its URI. openGallery stores the promise and starts the picking activity. The
 * listener registered in the constructor receives the result, settles that promise and clears it.
 * While a promise is stored, new requests are rejected.
 */
package com.solnonor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

/**
 * Android Gallery Picker Module
 */
public class GalleryPickerModule extends ReactContextBaseJavaModule {
    /**
     * CustomGalleryPickerModule uses the same request code; this listener acts only while this
     * module's own promise is pending.
     */
    private static final int REQUEST_CODE_PICK_IMAGES = 1001;
    private static final String E_PICKER_CANCELLED = "E_PICKER_CANCELLED";
    private static final String E_NO_IMAGE_DATA_FOUND = "E_NO_IMAGE_DATA_FOUND";
    private static final String E_FAILED_TO_SHOW_PICKER = "E_FAILED_TO_SHOW_PICKER";
    private static final String E_ACTIVITY_DOES_NOT_EXIST = "E_ACTIVITY_DOES_NOT_EXIST";
    
    private Promise mPickerPromise;
    private boolean mPickerPromiseResolved = false;
    
    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE_PICK_IMAGES && mPickerPromise != null) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    // Cancelling rejects with E_PICKER_CANCELLED rather than resolving with empty
                    // data.
                    mPickerPromise.reject(E_PICKER_CANCELLED, "User cancelled image selection");
                } else if (resultCode == Activity.RESULT_OK) {
                    // The single data URI is read, or else the first item of a selection that
                    // arrives solely as ClipData.
                    if (data != null && (data.getData() != null || data.getClipData() != null)) {
                        Uri selectedImageUri = data.getData() != null ? data.getData() : data.getClipData().getItemAt(0).getUri();
                        WritableMap result = Arguments.createMap();
                        result.putString("uri", selectedImageUri.toString());
                        // The type is always reported as "image", whatever was returned.
                        result.putString("type", "image");
                        mPickerPromise.resolve(result);
                    } else {
                        mPickerPromise.reject(E_NO_IMAGE_DATA_FOUND, "No image data found");
                    }
                } else {
                    // Any other result code becomes a picker failure.
                    mPickerPromise.reject(E_FAILED_TO_SHOW_PICKER, "Failed to show picker");
                }
                
                // Promise 초기화
                mPickerPromise = null;
                // Together with the cleared promise, this marks the pick as finished, so
                // openGallery accepts a new request.
                mPickerPromiseResolved = true;
            }
        }
    };

    public GalleryPickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registered in the constructor, before any pick can start.
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return "GalleryPickerModule";
    }

    @ReactMethod
    public void openGallery(Promise promise) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promise.reject(E_ACTIVITY_DOES_NOT_EXIST, "Activity doesn't exist");
            return;
        }
        
        // Only one pick runs at a time; a second call is rejected and the first promise stays
        // pending.
        if (mPickerPromise != null) {
            promise.reject(E_FAILED_TO_SHOW_PICKER, "Another picker is already active");
            return;
        }
        
        mPickerPromise = promise;
        mPickerPromiseResolved = false;
        
        try {
            // Picks from the external image collection. Multiple selection is allowed, but the
            // result listener returns just one URI.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            
            currentActivity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGES);
        } catch (Exception e) {
            // A launch failure rejects with the exception and clears the promise so later calls
            // are not blocked.
            mPickerPromise.reject(E_FAILED_TO_SHOW_PICKER, e);
            mPickerPromise = null;
        }
    }
}
