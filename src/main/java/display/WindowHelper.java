package display;

import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class WindowHelper {
    public static void applyEdgeToEdge(Window activityWindow) {
        window.WindowHelper.enableEdgeToEdge(activityWindow);
    }

    public static void enableEdgeToEdge(Window activityWindow) {
        window.WindowHelper.enableEdgeToEdge(activityWindow);
    }
}
