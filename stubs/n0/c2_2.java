// Stand-in: androidx.core's WindowCompat under its R8 name (n0.c2_2.e = setDecorFitsSystemWindows(window, false)).
package n0;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class c2_2 {
    private c2_2() {
    }

    public static void e(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
