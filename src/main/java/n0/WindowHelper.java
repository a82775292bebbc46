package n0;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * R8-outlined edge-to-edge call (WindowCompat.setDecorFitsSystemWindows(window, false)), under the
 * names its callers use.
 */
public class WindowHelper {
    protected WindowHelper() {
    }

    public static void enableEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void setEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void applyEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void prepareWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void setupWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
