package a7;

import cg.u_2;
import cg.w_2;
import gg.e;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public class HttpRequests extends core.HttpRequests {
    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B createRequest(String url, B... type) {
        return core.HttpRequests.newRequest(url, type);
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B requestBuilder(String url, B... type) {
        return core.HttpRequests.newRequest(url, type);
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return imageloading.StringUtils.concat(builder, first, second);
    }

    public static String buildUrl(StringBuilder builder, String first, String second) {
        return imageloading.StringUtils.concat(builder, first, second);
    }

    /** The address as given (an outlined string copy). */
    public static String buildUrl(String url) {
        return url;
    }

    public static e newCall(String url, u_2 client) {
        return newCall(core.HttpRequests.newRequest(url), client);
    }
}
