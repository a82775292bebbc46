package window;

import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class WindowHelper {
    /** Lays the window out edge to edge. */
    public static void enableEdgeToEdge(Window activityWindow) {
        // The content is drawn behind the system bars; the insets listeners pad the views.
        WindowCompat.setDecorFitsSystemWindows(activityWindow, false);
    }

    public static void applyEdgeToEdge(Window activityWindow) {
        enableEdgeToEdge(activityWindow);
    }

    public static void setupEdgeToEdge(Window activityWindow) {
        enableEdgeToEdge(activityWindow);
    }

    public static void setupWindow(Window activityWindow) {
        enableEdgeToEdge(activityWindow);
    }
}
