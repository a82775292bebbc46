package util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import java.util.List;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestFactory {
    public static Matcher createMatcher(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static StringBuilder createBuilder(String text) {
        return strings.StringBuilders.of(text);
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
}
