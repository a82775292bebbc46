package window;

import android.view.Window;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class WindowHelper extends n0.WindowHelper {
    public static void setupEdgeToEdge(Window activityWindow) {
        n0.WindowHelper.enableEdgeToEdge(activityWindow);
    }
}
