// The app's own R8-outlined helper that R8 placed in com.bumptech.glide (not a Glide class): y = fetch a host's page and hand the answer to the host callback, which takes the media address from it.
package com.bumptech.glide;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class e_2 {
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static void y(String url, Callback callback) {
        client().newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
