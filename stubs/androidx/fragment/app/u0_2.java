// The app's own R8-outlined helpers that R8 placed in the library package androidx.fragment.app (not a library class): e = a dialog showing a layout, k = filter match of a title.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;

public final class u0_2 {
    public static Dialog e(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        return dialog;
    }

    /** Whether the lower-cased title holds the query, case aside. */
    public static boolean k(CharSequence query, String lowerTitle) {
        return lowerTitle.contains(query.toString().toLowerCase());
    }
}
