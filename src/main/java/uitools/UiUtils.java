package uitools;

import android.graphics.Point;
import android.view.Display;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class UiUtils extends ui.UiUtils {
    public static Point displaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }
}
