// androidx.core.app.NotificationManagerCompat's side-channel manager under its R8 name c0.a0_2: c = its handler. No side-channel listener exists here, so a queued task goes nowhere.
package c0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a0_2 {
    public final Context context;
    public final Handler c = new Handler(Looper.getMainLooper());

    public a0_2(Context context) {
        this.context = context;
    }
}
