// androidx.core.app.NotificationManagerCompat under its R8 name a0.i0_2: a_5 = the platform NotificationManager; e = the side-channel lock, f = the side channel (c_2, handler b), a_2 = its notify task. No side-channel listener exists here, so a queued task goes nowhere.
package a0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i0_2 {
    public static final Object e = new Object();
    public static c_2 f;

    public final NotificationManager a_5;

    public i0_2(Context context) {
        a_5 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class a_2 {
        public final String packageName;
        public final Notification notification;

        public a_2(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    public static class c_2 {
        public final Context context;
        public final Handler b = new Handler(Looper.getMainLooper());

        public c_2(Context context) {
            this.context = context;
        }
    }
}
