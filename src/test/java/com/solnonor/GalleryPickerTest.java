/*
 * Drives the two gallery pickers as the app registers them: each test launches MainActivity under
 * Robolectric, calls a picker method with a RecordingPromise, takes the intent the module started
 * for a result, and feeds a result back through MainActivity. The assertions then check the
 * started intent's action, type and extras, and whether the promise was resolved or rejected and
 * with what. Both pickers use request code 1001, and each holds at most one pending promise.
 * Results for another request code, or arriving after the promise has settled, leave the promise
 * untouched.
 */
package com.solnonor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {

    /**
     * An image URI and a video URI, so the order of a multi-selection can be checked.
     */
    private static final Uri FIRST = Uri.parse("content://media/external/images/media/1");
    private static final Uri SECOND = Uri.parse("content://media/external/video/media/2");

    /** Plays JavaScript's side: records how the module settled the promise. */
    private static final class RecordingPromise implements Promise {
        /**
         * Counts every resolve and reject, so a test can tell that a promise was settled exactly
         * once.
         */
        int settled;
        /**
         * Stays null when the promise was only rejected.
         */
        Object value;
        /**
         * Only the code of a rejection is kept; its message is dropped.
         */
        String code;

        @Override
        public void resolve(Object value) {
            settled++;
            this.value = value;
        }

        @Override
        public void reject(String code, String message) {
            settled++;
            this.code = code;
        }

        @Override
        public void reject(String code, Throwable throwable) {
            // Goes through the two-argument reject, so settled and code update the same way for
            // both overloads.
            reject(code, throwable.getMessage());
        }
    }

    private MainActivity activity;
    private GalleryPickerModule gallery;
    private CustomGalleryPickerModule custom;

    private void launch() {
        // setup() runs create, start and resume, and resume is what makes this activity the React
        // context's current one; without it both pickers reject with E_ACTIVITY_DOES_NOT_EXIST.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Modules are looked up by the names JavaScript uses, which for the custom picker differs
        // from its class name.
        Map<String, ?> modules = ((MainApplication) activity.getApplication()).getReactNativeHost().getNativeModules();
        gallery = (GalleryPickerModule) modules.get("GalleryPickerModule");
        custom = (CustomGalleryPickerModule) modules.get("CustomGalleryPicker");
    }

    /** Takes the picker the module started and hands its result back to MainActivity. */
    private Intent answer(int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Both pickers start their picker under request code 1001.
        assertEquals(1001, started.requestCode);
        // receiveResult calls MainActivity's onActivityResult, which hands the result on to the
        // React context's activity listeners.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        return started.intent;
    }

    private static Intent picked(Uri... uris) {
        Intent data = new Intent();
        // The first URI seeds the clip, so at least one URI is needed; with none, uris[0] throws.
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        // The result carries the URIs only as ClipData and has no data URI.
        data.setClipData(clip);
        return data;
    }

    @Test
    public void galleryPickerResolvesThePickedImage() {
        launch();
        RecordingPromise promise = new RecordingPromise();
        gallery.openGallery(promise);
        Intent started = answer(Activity.RESULT_OK, new Intent().setData(FIRST));

        assertEquals(Intent.ACTION_PICK, started.getAction());
        assertEquals("image/*", started.getType());
        // The default is false, so this passes only when the extra is present and true.
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Although multiple selection is allowed, the result is one map with a single uri and its
        // type.
        WritableMap result = (WritableMap) promise.value;
        assertEquals(FIRST.toString(), result.getString("uri"));
        assertEquals("image", result.getString("type"));

        // A multi-selection that arrives solely as ClipData resolves with its first item.
        promise = new RecordingPromise();
        gallery.openGallery(promise);
        answer(Activity.RESULT_OK, picked(FIRST, SECOND));
        assertEquals(FIRST.toString(), ((WritableMap) promise.value).getString("uri"));
    }

    @Test
    public void customPickerResolvesEveryUriOfAMultiSelection() {
        launch();
        RecordingPromise promise = new RecordingPromise();
        custom.openGallery(promise);
        // The custom picker wraps its request in a chooser, so the request itself is the chooser's
        // EXTRA_INTENT.
        Intent chooser = answer(Activity.RESULT_OK, picked(FIRST, SECOND));

        Intent started = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_OPENABLE));
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The type is the wildcard, while EXTRA_MIME_TYPES narrows the offer to images and videos.
        assertEquals("*/*", started.getType());
        assertArrayEquals(new String[] {"image/*", "video/*"}, started.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // The uris array keeps the ClipData order: FIRST, then SECOND.
        WritableArray uris = ((WritableMap) promise.value).getArray("uris");
        assertEquals(2, uris.size());
        assertEquals(FIRST.toString(), uris.getString(0));
        assertEquals(SECOND.toString(), uris.getString(1));
    }

    @Test
    public void customPickerOffersTheMimeTypesOfItsMediaTypeAndTakesASinglePick() {
        launch();
        for (String mediaType : new String[] {"image", "video"}) {
            RecordingPromise promise = new RecordingPromise();
            custom.openGalleryWithOptions(promise, mediaType, 1);
            // A limit of one allows a single item, and returns only the first of a larger ClipData.
            Intent data = "image".equals(mediaType) ? new Intent().setData(FIRST) : picked(FIRST, SECOND);
            Intent started = answer(Activity.RESULT_OK, data).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);

            assertEquals(mediaType + "/*", started.getType());
            assertArrayEquals(new String[] {mediaType + "/*"}, started.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
            // The default here is true, so this passes only when the extra is present and false.
            assertFalse(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
            WritableArray uris = ((WritableMap) promise.value).getArray("uris");
            assertEquals(1, uris.size());
            assertEquals(FIRST.toString(), uris.getString(0));
        }
    }

    @Test
    public void cancelEmptyAndOtherResultsAreRejected() {
        launch();
        // Each row holds a result code, its data and the rejection code expected from both
        // pickers: a null intent and an intent with neither data nor ClipData both count as empty,
        // and RESULT_FIRST_USER is rejected even though it carries data.
        Object[][] cases = {
            {Activity.RESULT_CANCELED, null, "E_PICKER_CANCELLED"},
            {Activity.RESULT_OK, null, "E_NO_IMAGE_DATA_FOUND"},
            {Activity.RESULT_OK, new Intent(), "E_NO_IMAGE_DATA_FOUND"},
            {Activity.RESULT_FIRST_USER, new Intent().setData(FIRST), "E_FAILED_TO_SHOW_PICKER"},
        };
        for (Object[] c : cases) {
            RecordingPromise galleryPromise = new RecordingPromise();
            gallery.openGallery(galleryPromise);
            // Each picker is answered before the other is opened, since a picker holds only one
            // pending promise.
            answer((Integer) c[0], (Intent) c[1]);
            assertEquals(c[2], galleryPromise.code);

            RecordingPromise customPromise = new RecordingPromise();
            custom.openGallery(customPromise);
            answer((Integer) c[0], (Intent) c[1]);
            assertEquals(c[2], customPromise.code);
        }
    }

    @Test
    public void aSecondCallWhilePendingIsRejectedAndTheFirstSettlesOnce() {
        launch();
        Intent other = new Intent("other.REQUEST");
        // A launch under request code 7 gives a result that the picker must not take as its own.
        activity.startActivityForResult(other, 7);
        RecordingPromise first = new RecordingPromise();
        RecordingPromise second = new RecordingPromise();
        custom.openGallery(first);
        custom.openGallery(second);
        // The second call is rejected at once while the first stays pending.
        assertEquals("E_FAILED_TO_SHOW_PICKER", second.code);

        // A result for another request leaves the pending promise alone, and a late one is ignored.
        shadowOf(activity).receiveResult(other, Activity.RESULT_OK, new Intent().setData(FIRST));
        assertEquals(0, first.settled);
        Intent chooser = answer(Activity.RESULT_CANCELED, null);
        // A late second result for the chooser; settled staying at 1 shows it was dropped.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(FIRST));
        assertEquals(1, first.settled);
        assertEquals("E_PICKER_CANCELLED", first.code);

        RecordingPromise galleryFirst = new RecordingPromise();
        RecordingPromise gallerySecond = new RecordingPromise();
        gallery.openGallery(galleryFirst);
        gallery.openGallery(gallerySecond);
        assertEquals("E_FAILED_TO_SHOW_PICKER", gallerySecond.code);
        // The gallery picker rejects a second call the same way and leaves its first promise
        // unsettled.
        assertEquals(0, galleryFirst.settled);
    }

    @Test
    public void withoutACurrentActivityBothReject() {
        // No activity has been launched, so none is current.
        Map<String, ?> modules = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getNativeModules();
        RecordingPromise galleryPromise = new RecordingPromise();
        RecordingPromise customPromise = new RecordingPromise();
        ((GalleryPickerModule) modules.get("GalleryPickerModule")).openGallery(galleryPromise);
        ((CustomGalleryPickerModule) modules.get("CustomGalleryPicker")).openGalleryWithOptions(customPromise, "image", 3);

        // Both reject before starting anything, and the custom picker does so even when given a
        // media type and a limit of 3.
        assertEquals("E_ACTIVITY_DOES_NOT_EXIST", galleryPromise.code);
        assertEquals("E_ACTIVITY_DOES_NOT_EXIST", customPromise.code);
    }
}
