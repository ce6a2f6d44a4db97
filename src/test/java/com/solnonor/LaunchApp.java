package com.solnonor;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric creates MainApplication and launches MainActivity. Prints the
 * notification channels the activity made and the names the React Native host registered.
 * Run with mvn -q test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (NotificationChannel channel : activity.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("channel: " + channel.getId() + " / " + channel.getName() + " / importance " + channel.getImportance());
        }
        MainApplication application = (MainApplication) activity.getApplication();
        System.out.println("registered: " + application.getReactNativeHost().getNativeModules().keySet());
    }
}
