package n0;

import android.view.Window;

/**
 * R8-outlined edge-to-edge call (WindowCompat, n0.c2_2.e), under the names its callers use.
 */
public class WindowHelper {
    protected WindowHelper() {
    }

    public static void enableEdgeToEdge(Window window) {
        c2_2.e(window);
    }

    public static void setEdgeToEdge(Window window) {
        c2_2.e(window);
    }

    public static void applyEdgeToEdge(Window window) {
        c2_2.e(window);
    }

    public static void prepareWindow(Window window) {
        c2_2.e(window);
    }

    public static void setupWindow(Window window) {
        c2_2.e(window);
    }
}
