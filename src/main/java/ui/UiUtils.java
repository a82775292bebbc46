package ui;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import com.bumptech.glide.request.RequestOptions;
import n6.InsetsListener;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class UiUtils {
    /** Pads the view by the window insets as the selector says (n6.InsetsListener). */
    public static void applyInsets(int selector, View view) {
        view.setOnApplyWindowInsetsListener(new InsetsListener(selector));
    }

    public static void applyWindowInsets(int selector, View view) {
        applyInsets(selector, view);
    }

    public static Point getScreenSize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static Point getDisplaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static RequestOptions baseRequestOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions defaultImageOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions defaultRequestOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions requestOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }
}
