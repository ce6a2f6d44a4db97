/*
 * Opens a system chooser for picking images and/or videos and resolves a JavaScript promise with
 * the chosen content URIs. openGalleryWithOptions stores the promise and selection limit in
 * fields, then starts the chooser. The listener registered in the constructor later receives the
 * activity result, settles the stored promise and clears it. Only one pick can be pending at a
 * time, because while a promise is stored, new requests are rejected at once.
 */
package com.solnonor;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

/**
 * Android Custom Gallery Picker Module
 */
public class CustomGalleryPickerModule extends ReactContextBaseJavaModule {
    /**
     * GalleryPickerModule uses the same request code; each module's listener acts only while its
     * own promise is pending.
     */
    private static final int REQUEST_CODE_PICK_IMAGES = 1001;
    private static final String E_PICKER_CANCELLED = "E_PICKER_CANCELLED";
    private static final String E_NO_IMAGE_DATA_FOUND = "E_NO_IMAGE_DATA_FOUND";
    private static final String E_FAILED_TO_SHOW_PICKER = "E_FAILED_TO_SHOW_PICKER";
    private static final String E_ACTIVITY_DOES_NOT_EXIST = "E_ACTIVITY_DOES_NOT_EXIST";
    
    /**
     * Non-null from launch until the result arrives or launching fails.
     */
    private Promise mPickerPromise;
    private boolean mPickerPromiseResolved = false;
    /**
     * Upper bound on URIs copied from a multi-item result, taken from the latest
     * openGalleryWithOptions call.
     */
    private int mSelectionLimit;
    
    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Results with other request codes, or results that arrive with no pending promise,
            // are ignored.
            if (requestCode == REQUEST_CODE_PICK_IMAGES && mPickerPromise != null) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    mPickerPromise.reject(E_PICKER_CANCELLED, "User cancelled image selection");
                } else if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        WritableMap result = Arguments.createMap();
                        WritableArray uris = Arguments.createArray();
                        
                        if (data.getClipData() != null) {
                            // 다중 선택된 경우
                            ClipData clipData = data.getClipData();
                            // Stops at whichever count is smaller. With a limit of 5 and 8 picked
                            // items, only the first 5 URIs are returned; with a limit of 0 or less
                            // none are, and the promise is rejected below.
                            for (int i = 0; i < clipData.getItemCount() && i < mSelectionLimit; i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                uris.pushString(uri.toString());
                            }
                        } else if (data.getData() != null) {
                            // 단일 선택된 경우
                            Uri uri = data.getData();
                            uris.pushString(uri.toString());
                        }
                        
                        // An empty array counts as no data. This happens when both ClipData and
                        // getData are null, or when the limit cut off every item.
                        if (uris.size() > 0) {
                            result.putArray("uris", uris);
                            mPickerPromise.resolve(result);
                        } else {
                            mPickerPromise.reject(E_NO_IMAGE_DATA_FOUND, "No image data found");
                        }
                    } else {
                        mPickerPromise.reject(E_NO_IMAGE_DATA_FOUND, "No image data found");
                    }
                } else {
                    // Any result code other than cancel or OK is reported as a picker failure.
                    mPickerPromise.reject(E_FAILED_TO_SHOW_PICKER, "Failed to show picker");
                }
                
                // Promise 초기화
                mPickerPromise = null;
                // Clearing the promise is what lets the next call past the active-picker check in
                // openGalleryWithOptions.
                mPickerPromiseResolved = true;
            }
        }
    };

    public CustomGalleryPickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registered in the constructor so the listener is in place before any chooser is
        // launched.
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    @Override
    public String getName() {
        return "CustomGalleryPicker";
    }

    @ReactMethod
    public void openGallery(Promise promise) {
        // Defaults to offering both images and videos, with at most 5 URIs returned.
        openGalleryWithOptions(promise, "mixed", 5);
    }

    @ReactMethod
    public void openGalleryWithOptions(Promise promise, String mediaType, int selectionLimit) {
        // With no current activity there is nothing to start the chooser from, so the promise is
        // rejected at once.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promise.reject(E_ACTIVITY_DOES_NOT_EXIST, "Activity doesn't exist");
            return;
        }
        
        // A second call while a pick is pending is rejected, and the pending promise is left
        // untouched.
        if (mPickerPromise != null) {
            promise.reject(E_FAILED_TO_SHOW_PICKER, "Another picker is already active");
            return;
        }
        
        // Stored before launching so the result listener can find it.
        mPickerPromise = promise;
        mPickerPromiseResolved = false;
        mSelectionLimit = selectionLimit;
        
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The picking app may still return a single item even with this flag set, or more items
            // than the limit, of which only the first selectionLimit are returned.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionLimit > 1);
            
            // MIME 타입 설정
            if ("image".equals(mediaType)) {
                // mediaType "image" or "video" restricts the type; any other value, null included,
                // falls to the branch offering both.
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
            } else if ("video".equals(mediaType)) {
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*"});
            } else {
                // 그 외 (mixed 등)
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            
            // Chooser로 감싸서 앱 선택 화면 표시
            Intent chooser = Intent.createChooser(intent, "갤러리에서 선택");
            // The request code is attached to the chooser intent, so the result still arrives with
            // REQUEST_CODE_PICK_IMAGES.
            currentActivity.startActivityForResult(chooser, REQUEST_CODE_PICK_IMAGES);
        } catch (Exception e) {
            // A launch failure rejects with the exception and clears the promise so a later call
            // is not blocked; mPickerPromiseResolved stays false on this path.
            mPickerPromise.reject(E_FAILED_TO_SHOW_PICKER, e);
            mPickerPromise = null;
        }
    }
}
