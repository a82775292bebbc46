package windowutil;

import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class WindowHelper {
    public static void setupEdgeToEdge(Window activityWindow) {
        window.WindowHelper.enableEdgeToEdge(activityWindow);
    }
}
