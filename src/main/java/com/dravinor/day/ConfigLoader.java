package com.dravinor.day;

import com.google.gson.Gson;

import data.Config;

import ei.v_2;
import ei.x_2;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The root MyApplication's config loader (the oldest screens' ad settings, data.Config). The tree
 * names no address for it; it reads the app's config (core.ConfigLoader.CONFIG_URL) into
 * data.Config by field name, sending a failed request again up to the given number of times.
 * The callback runs on OkHttp's thread.
 */
public class ConfigLoader {
    public interface Callback {
        void onLoaded(Config data);

        void onError(String message);
    }

    public void load(v_2 client, Callback callback, int retries) {
        x_2.a builder = new x_2.a();
        builder.i(core.ConfigLoader.CONFIG_URL);
        x_2 request = builder.b();
        client.a(request).H(new okhttp3.Callback() {
            int left = retries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (left-- > 0) {
                    client.a(request).H(this);
                } else {
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.body().close();
                    callback.onError("HTTP " + response.code());
                    return;
                }
                try {
                    callback.onLoaded(new Gson().fromJson(response.body().string(), Config.class));
                } catch (RuntimeException e) {
                    callback.onError(e.getMessage());
                }
            }
        });
    }
}
