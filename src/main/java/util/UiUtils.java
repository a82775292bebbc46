package util;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import com.bumptech.glide.request.RequestOptions;
import n6.InsetsListener;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class UiUtils {
    public static void applyInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }

    public static Point getDisplaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static Point getScreenSize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static void applyPadding(int selector, View view) {
        applyInsets(selector, view);
    }

    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }

    public static RequestOptions defaultImageOptions() {
        return new RequestOptions();
    }
}
