package com.dravinor.day;

import com.google.gson.Gson;

import data.Details;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The root MyApplication's details loader (data.Details: the address Info_Activity_MF reads its
 * details from). The tree names no address for it; it reads the app's config
 * (core.ConfigLoader.CONFIG_URL) into data.Details by field name. The callback runs on OkHttp's
 * thread.
 */
public class DetailsLoader {
    public interface Callback {
        void onLoaded(Details data);

        void onError(String message);
    }

    public void load(Callback callback) {
        Request request = new Request.Builder().url(core.ConfigLoader.CONFIG_URL).build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        callback.onError("HTTP " + r.code());
                        return;
                    }
                    callback.onLoaded(new Gson().fromJson(r.body().string(), Details.class));
                } catch (RuntimeException e) {
                    callback.onError(e.getMessage());
                }
            }
        });
    }
}
