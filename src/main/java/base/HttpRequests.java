package base;

import cg.w_2;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public final class HttpRequests extends core.HttpRequests {
    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B newRequestBuilder(String url, B... type) {
        return core.HttpRequests.newRequest(url, type);
    }

}
