/*
 * Main React Native activity: hosts the JavaScript component "solnoNor" and sets up the default
 * notification channel each time the activity is created.
 */
package com.solnonor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import app.NotificationChannelSupport;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

import notifications.NotificationChannels;

public final class MainActivity extends ReactActivity {
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // The third argument turns Fabric on or off according to DefaultNewArchitectureEntryPoint.
        return new DefaultReactActivityDelegate(
            this,
            getMainComponentName(),
            DefaultNewArchitectureEntryPoint.getFabricEnabled()
        );
    }
    
    // Creates the app's default high-importance notification channel.
    private final void createDefaultNotificationChannel() {
        // Notification channels exist only from API 26 (Android O); on older versions nothing is
        // done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelSupport.prepare();
            // Notifications must name this channel ID to be posted into this channel.
            NotificationChannel channel = NotificationChannels.create(
                "spody_default_channel",
                "Spody 알림",
                NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("Spody 앱의 푸시 알림을 받습니다");
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            // Creating a channel whose ID already exists does not reset its importance, so calling
            // this on each onCreate is harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    protected String getMainComponentName() {
        // Must match the name under which the JavaScript side registers its root component.
        return "solnoNor";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the activity is already set up when getSystemService is
        // called.
        createDefaultNotificationChannel();
    }
}
