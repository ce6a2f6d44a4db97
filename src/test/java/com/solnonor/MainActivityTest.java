/*
 * Launches MainActivity through create, start and resume and checks what startup leaves behind: a
 * high-importance default notification channel with its name, description, lights, vibration and
 * badge, a root view tagged with the main component name, and the app's own and linked modules
 * registered under their JavaScript names.
 */
package com.solnonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.ViewGroup;

import com.facebook.react.bridge.NativeModule;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startMakesTheDefaultChannelAndRegistersEveryPackage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // getNotificationChannel gives null for an unknown id, so the name check fails with a
        // NullPointerException if startup did not create the channel.
        NotificationChannel channel = activity.getSystemService(NotificationManager.class)
                .getNotificationChannel("spody_default_channel");
        assertEquals("Spody 알림", channel.getName());
        assertEquals("Spody 앱의 푸시 알림을 받습니다", channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertTrue(channel.shouldShowLights());
        assertTrue(channel.shouldVibrate());
        assertTrue(channel.canShowBadge());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root view, and its tag is the name of the
        // component it loads.
        assertEquals("solnoNor", content.getChildAt(0).getTag());

        Map<String, NativeModule> modules = ((MainApplication) activity.getApplication()).getReactNativeHost().getNativeModules();
        for (String name : new String[] {"GalleryPickerModule", "CustomGalleryPicker", "RnTosspayments", "CalraDorView",
                "RNSVGSvgViewModule", "RNSVGSvgViewAndroid"}) {
            // A name that was not registered ends in a NullPointerException here, and a module
            // filed under a name other than the one it reports fails the equality.
            assertEquals(name, modules.get(name).getName());
        }
    }
}
