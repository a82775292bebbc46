package uitools;

import android.graphics.Point;
import android.view.Display;
import v7.f_2;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class UiUtils {
    public static Point displaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static f_2 requestOptions() {
        return ui.UiUtils.requestOptions();
    }
}
