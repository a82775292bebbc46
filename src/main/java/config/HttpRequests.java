package config;

import cg.u_2;
import cg.w_2;
import gg.e;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public class HttpRequests extends core.HttpRequests {
    public static e buildCall(w_2.Base<?, ?> request, u_2 client) {
        return core.HttpRequests.newCall(request, client);
    }
}
