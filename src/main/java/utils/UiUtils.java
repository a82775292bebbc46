package utils;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import cg.w_2;
import n6.InsetsListener;
import v7.f_2;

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

    public static f_2 imageOptions() {
        return ui.UiUtils.requestOptions();
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B newRequestBuilder(String url, String name, String value, B... type) {
        return tg.UiUtils.withHeader(url, name, value, type);
    }
}
