// androidx.core.app.NotificationManagerCompat's side-channel notify task under its R8 name c0.x_2.
package c0;

import android.app.Notification;

public class x_2 {
    public final String packageName;
    public final Notification notification;

    public x_2(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
