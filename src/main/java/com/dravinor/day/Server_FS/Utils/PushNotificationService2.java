package com.dravinor.day.Server_FS.Utils;

import a0.a0_2;
import a0.i0_2;

import a1.c_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import com.dravinor.day.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import zc.u_2;

/**
 * Receives push messages from Firebase Cloud Messaging and shows them as notifications.
 */
public class PushNotificationService2 extends FirebaseMessagingService {

    /**
     * Shows the title and body of a received message as a heads-up notification.
     *
     * @param remoteMessage The message received from Firebase Cloud Messaging
     */
    @Override
    public final void d(u_2 remoteMessage) {
        // Build the notification part from the data bundle when it is missing
        if (remoteMessage.p == null) {
            // A notification part is built from the data bundle only when c_2.l(data) returns
            // true; otherwise p stays null.
            Bundle data = remoteMessage.o;
            if (c_2.l(data)) {
                remoteMessage.p = new u_2.a_2(new c_2(data));
            }
        }
        u_2.a_2 notificationPart = remoteMessage.p;
        if (notificationPart == null) {
            return;
        }
        String notificationTitle = notificationPart.a;
        if (notificationPart == null) {
            Bundle data = remoteMessage.o;
            if (c_2.l(data)) {
                remoteMessage.p = new u_2.a_2(new c_2(data));
            }
        }
        String notificationBody = remoteMessage.p.b;

        int sdkVersion = Build.VERSION.SDK_INT;

        // Create notification channel if running on Android 8.0 or higher
        if (sdkVersion >= 26) {
            if (sdkVersion >= 26) {
                NotificationManager notificationManager = (NotificationManager) getSystemService("notification");

                if (notificationManager != null) {
                    // This id must match the one passed to the builder below; on API 26 and later
                    // a notification posted to a channel that does not exist is not shown.
                    // IMPORTANCE_HIGH is what allows heads-up display, and creating an existing
                    // channel again leaves its importance unchanged.
                    NotificationChannel channel = new NotificationChannel(
                            "HEADS_UP_NOTIFICATION",
                            "Heads Up Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        // Configure the notification with the title, body, and app icon
        a0_2 builder = new a0_2(this, "HEADS_UP_NOTIFICATION");
        builder.e = a0_2.b(notificationTitle);
        builder.f = a0_2.b(notificationBody);
        // A small icon is required; a notification without one is rejected.
        builder.s.icon = R.mipmap.animeday;
        builder.c(true);

        i0_2 notificationManager = new i0_2(this);

        // Display the notification with a fixed ID
        Notification notification = builder.a();
        Bundle notificationExtras = notification.extras;
        boolean useSideChannel = notificationExtras != null && notificationExtras.getBoolean("android.support.useSideChannel");

        if (useSideChannel) {
            i0_2.a_2 task = new i0_2.a_2(getPackageName(), notification);
            synchronized (i0_2.e) {
                if (i0_2.f == null) {
                    i0_2.f = new i0_2.c_2(getApplicationContext());
                }
                i0_2.f.b.obtainMessage(0, task).sendToTarget();
            }
            // The fixed id 1 means each new message replaces the previous notification instead of
            // adding another.
            notificationManager.a_5.cancel(null, 1);
        } else {
            notificationManager.a_5.notify(null, 1, notification);
        }
    }
}
