package utils;

import cg.w_2;
import com.bumptech.glide.request.RequestOptions;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class UiUtils extends ui.UiUtils {
    public static RequestOptions imageOptions() {
        return ui.UiUtils.requestOptions();
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B newRequestBuilder(String url, String name, String value, B... type) {
        return tg.UiUtils.withHeader(url, name, value, type);
    }
}
