// androidx.core.app.NotificationCompat.Builder under its R8 name c0.t_2: fields e/f = title/text, s = the notification (s.icon = small icon); b = limit a text, c = setAutoCancel, a = build.
package c0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class t_2 {
    public final Context context;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;
    public final Notification s = new Notification();
    public boolean autoCancel;

    public t_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Notification a() {
        return new NotificationCompat.Builder(context, channelId).setContentTitle(e).setContentText(f)
                .setSmallIcon(s.icon).setAutoCancel(autoCancel).build();
    }
}
