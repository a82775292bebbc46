// The app's own R8-outlined helpers under the library package's name androidx.fragment.app.u0 (not a library class): the same bodies as u0_2.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;

public final class u0 {
    public static Dialog e(Context context, int layout) {
        return u0_2.e(context, layout);
    }

    public static boolean k(CharSequence query, String lowerTitle) {
        return u0_2.k(query, lowerTitle);
    }
}
