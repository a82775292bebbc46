package util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import cg.w_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import java.util.List;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestFactory extends factory.RequestFactory {
    public static Matcher createMatcher(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static RequestOptions newOptions(List<?> items) {
        return util.DisplayUtils.newRequestOptions(items);
    }

    public static RequestOptions create(List<?> items) {
        return util.DisplayUtils.newRequestOptions(items);
    }

    public static void loadInto(RequestBuilder<?> request, BaseRequestOptions<?> options, ImageView imageView, ViewGroup container, View page) {
        util.DisplayUtils.loadInto(request, options, imageView, container, page);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R createRequest(long key, B builder) {
        return requests.RequestFactory.create(key, builder);
    }
}
