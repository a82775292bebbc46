package b3;

import android.graphics.Point;
import android.view.Display;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class DisplayUtils {
    public static Point getScreenSize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }
}
