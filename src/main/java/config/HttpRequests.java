package config;

import cg.w_2;
import gg.e;

import okhttp3.OkHttpClient;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public class HttpRequests extends core.HttpRequests {
    public static e buildCall(w_2.Base<?, ?> request, OkHttpClient client) {
        return core.HttpRequests.newCall(request, client);
    }
}
