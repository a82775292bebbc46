package core;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the remote config in the background and hands it to the callback on OkHttp's thread: the
 * parsed AppConfig, or null when the request or the parsing fails.
 */
public class ConfigLoader {
    public static final String CONFIG_URL = "https://www.app-host.example/app/uploads/config_v3.7.json";

    public interface Callback {
        void onConfig(AppConfig config);
    }

    public void load(Callback callback) {
        Request request = new Request.Builder().url(CONFIG_URL).build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onConfig(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                AppConfig config = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        config = new Gson().fromJson(r.body().string(), AppConfig.class);
                    }
                } catch (Exception e) {
                    config = null;
                }
                callback.onConfig(config);
            }
        });
    }
}
