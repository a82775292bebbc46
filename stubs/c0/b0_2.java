// androidx.core.app.NotificationManagerCompat under its R8 name c0.b0_2: a = the platform NotificationManager; e = the side-channel lock, f = the side channel.
package c0;

import android.app.NotificationManager;
import android.content.Context;

public class b0_2 {
    public static final Object e = new Object();
    public static a0_2 f;

    public final NotificationManager a;

    public b0_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
