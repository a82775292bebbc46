// The app's R8-outlined helper a2.c_2.e: the heads-up notification channel that PushNotificationService2 posts to.
package a2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class c_2 {
    public static NotificationChannel e() {
        return new NotificationChannel("HEADS_UP_NOTIFICATION", "Heads Up Notification", NotificationManager.IMPORTANCE_HIGH);
    }
}
