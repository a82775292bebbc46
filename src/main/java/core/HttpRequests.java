package core;

import cg.w_2;
import gg.e;

import okhttp3.OkHttpClient;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public class HttpRequests {
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <B extends w_2.Base<?, ?>> B newRequest(String url, B... type) {
        // A request builder of the class the caller expects, for the URL.
        B builder = util.CallerTypes.newInstance(type, () -> (B) new w_2.a_2());
        builder.url(url);
        return builder;
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B buildRequest(String url, B... type) {
        return newRequest(url, type);
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B request(String url, B... type) {
        return newRequest(url, type);
    }

    public static e newCall(w_2.Base<?, ?> request, OkHttpClient client) {
        return new e(client.newCall(request.real()));
    }

    public static e callFor(w_2.Base<?, ?> request, OkHttpClient client) {
        return newCall(request, client);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return imageloading.StringUtils.concat(builder, first, second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
