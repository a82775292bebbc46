// androidx.core.app.NotificationCompat.Builder under its R8 name a0.a0_2 (the fields and members of c0.t_2).
package a0;

import android.content.Context;

public class a0_2 extends c0.t_2 {
    public a0_2(Context context, String channelId) {
        super(context, channelId);
    }
}
