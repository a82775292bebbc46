package uitools;

import android.graphics.Point;
import android.view.Display;
import com.bumptech.glide.request.RequestOptions;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class UiUtils {
    public static Point displaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static RequestOptions requestOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }
}
