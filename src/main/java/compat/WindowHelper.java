package compat;

import android.view.Window;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class WindowHelper {
    public static void configure(Window activityWindow) {
        n0.WindowHelper.enableEdgeToEdge(activityWindow);
    }

    public static void setEdgeToEdge(Window activityWindow) {
        configure(activityWindow);
    }
}
