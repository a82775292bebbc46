package base;

import cg.u_2;
import cg.w_2;
import gg.e;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public final class HttpRequests {
    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B newRequest(String url, B... type) {
        return core.HttpRequests.newRequest(url, type);
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B newRequestBuilder(String url, B... type) {
        return core.HttpRequests.newRequest(url, type);
    }

    public static e newCall(w_2.Base<?, ?> request, u_2 client) {
        return core.HttpRequests.newCall(request, client);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return imageloading.StringUtils.concat(builder, first, second);
    }
}
