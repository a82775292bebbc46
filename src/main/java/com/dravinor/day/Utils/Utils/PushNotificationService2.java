/*
 * Turns an incoming message into a notification with id 1. The message's content is built from its
 * bundle if absent; with no content, nothing is posted. The title and body go to a `t_2` on the
 * "HEADS_UP_NOTIFICATION" channel, and `c_2.e()`'s channel is registered on API 26 and above. The
 * built notification then goes either to the side-channel queue or straight to `manager.a.notify`.
 */
package com.dravinor.day.Utils.Utils;

import a2.c_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import bf.n_2;
import bf.o_2;

import c0.a0_2;
import c0.b0_2;
import c0.t_2;
import c0.x_2;

import com.dravinor.day.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import s7.a_2;

public class PushNotificationService2 extends FirebaseMessagingService {
    @Override
    public final void c(o_2 message) {
        // Content is created only when it is missing and `a_2.W` accepts the bundle. A rejected
        // bundle leaves it null.
        if (message.c == null) {
            Bundle bundle = message.b;
            if (a_2.W(bundle)) {
                message.c = new n_2(new a_2(bundle));
            }
        }
        n_2 content = message.c;
        if (content == null) {
            Bundle bundle2 = message.b;
            if (a_2.W(bundle2)) {
                message.c = new n_2(new a_2(bundle2));
            }
        }
        // With no content there is no title or body, so the method returns without building
        // anything.
        if (message.c == null) {
            return;
        }
        String title = message.c.a;
        String body = message.c.b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) {
                NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(c_2.e());
                }
            }
        }
        t_2 builder = new t_2(this, "HEADS_UP_NOTIFICATION");
        builder.e = t_2.b(title);
        builder.f = t_2.b(body);
        builder.s.icon = R.mipmap.animeday;
        builder.c(true);
        b0_2 manager = new b0_2(this);
        Notification notification = builder.a();
        Bundle extras = notification.extras;
        // When the notification's extras set the side-channel flag, a task is queued on a shared
        // `Handler` and `manager.a.cancel` is called for id 1 rather than notify.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            x_2 task = new x_2(getPackageName(), notification);
            Object lock = b0_2.e;
            synchronized (lock) {
                // `b0_2.f` is built once with the application context; holding `b0_2.e` stops
                // concurrent calls from creating two.
                if (b0_2.f == null) {
                    b0_2.f = new a0_2(getApplicationContext());
                }
                b0_2.f.c.obtainMessage(0, task).sendToTarget();
            }
            manager.a.cancel(null, 1);
        } else {
            manager.a.notify(null, 1, notification);
        }
    }
}
