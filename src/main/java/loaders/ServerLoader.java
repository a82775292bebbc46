package loaders;

import com.google.gson.Gson;

import core.AdCache;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * R8-merged loader: the selector picks the job. 18 loads the sites' data (AdCache) under the
 * names load, start and fetch; the other selectors are the server screens' link resolvers.
 */
public class ServerLoader {
    public static final String LINKS_URL = "https://www.app-host.example/app/uploads/links_v3.7.json";

    /** Receives the AdCache on OkHttp's thread, or null when the request or the parsing fails. */
    public interface Callback {
        void onLoaded(AdCache cache);
    }

    public final int selector;

    public ServerLoader(int selector) {
        this.selector = selector;
    }

    public void load(Callback callback) {
        switch (selector) {
            case 18:
                loadLinks(callback);
                break;
        }
    }

    public void start(Callback callback) {
        load(callback);
    }

    public void fetch(Callback callback) {
        load(callback);
    }

    public final void loadLinks(Callback callback) {
        Request request = new Request.Builder().url(LINKS_URL).build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onLoaded(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                AdCache cache = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        cache = new Gson().fromJson(r.body().string(), AdCache.class);
                    }
                } catch (Exception e) {
                    cache = null;
                }
                callback.onLoaded(cache);
            }
        });
    }
}
