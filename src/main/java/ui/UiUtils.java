package ui;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import com.bumptech.glide.request.RequestOptions;
import cg.w_2;
import n6.InsetsListener;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class UiUtils {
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
        return new RequestOptions();
    }

    public static RequestOptions defaultImageOptions() {
        return new RequestOptions();
    }

    public static RequestOptions requestOptions() {
        return new RequestOptions();
    }

    public static RequestOptions defaultRequestOptions() {
        return requestOptions();
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B requestWithHeader(String url, String name, String value, B... type) {
        return tg.UiUtils.withHeader(url, name, value, type);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildCall(B builder, String name, String value, B sameBuilder) {
        return util.DisplayUtils.withHeader(builder, name, value, sameBuilder);
    }
}
