package common;

import cg.w_2;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public final class HttpRequests extends a7.HttpRequests {
    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B builderFor(String url, B... type) {
        return core.HttpRequests.newRequest(url, type);
    }

}
