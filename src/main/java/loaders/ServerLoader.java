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
 * names load, start and fetch; the other selectors are the server screens' link resolvers: the
 * hosts' pages are nowhere in the tree, so the plainest working form reads the page (with its
 * referer) and hands it to the callback, which lists its first direct media address
 * (resolvers.HostList).
 * Server_Activity_RO: 2 resolveSource, 4 resolveFrame, 6 resolveEmbedStream, 7 resolveProxyMedia,
 * 8 resolveWithOrigin, 9 resolveInContext, 10 resolveFile, 12 resolveCaptcha, 14
 * resolvePlayerSources, 16 resolveVideoPage (load*); 0 and 1 only hold a request's loader.
 * Server_Activity_FH: 6 extractWithServerLoader, 7 extractWithLoaderAndTask, 9
 * extractWithContextLoader, 14 extractWithLoadTask.
 * Server_Activity_SA: 2 resolveLoaderSources, 5 resolveLoaderStream, 6 resolveSourceAndVideo, 8
 * resolveWithReferer, 10 resolveLoaderFile, 14 resolveParsedLinks (extract*).
 * Server_Activity_SV: 2 genericPattern, 5 loadStreamHost, 6 loadEmbedPage, 8 loadWithBaseUrl, 9
 * loadMedia, 10 loadFromCache, 12 loadJsonList, 14 loadWithCache, 16 loadMirror, 15 loadWithTimeout
 * (resolve*).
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

    /** A link resolver: the host's page, with its referer, to the callback. */
    public void resolve(String url, String referer, okhttp3.Callback callback) {
        switch (selector) {
            // Server_Activity_RO's, Server_Activity_FH's and Server_Activity_SA's host resolvers
            case 2: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 12: case 14: case 16:
                resolvers.PageResolver.get(url, referer, callback);
                break;
            default:
                break;
        }
    }

    public void loadSource(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadFile(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadPlayer(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadStream(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadCaptcha(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadProxy(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadFrame(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadVideoPage(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadLinks(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadSources(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadStreams(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void extractFile(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void extractLinks(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void extractStream(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void extractVideo(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void extractSources(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadInContext(android.content.Context context, String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadWithContext(android.content.Context context, String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void loadWithOrigin(String url, String origin, okhttp3.Callback callback) {
        resolve(url, origin, callback);
    }

    public void extractWithReferer(String url, String referer, okhttp3.Callback callback) {
        resolve(url, referer, callback);
    }

    // Server_Activity_SV's forms
    public void resolveGeneric(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveStream(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveMedia(android.content.Context context, String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveMirror(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveCached(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveCachedPage(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveJsonList(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveEmbedPage(String url, okhttp3.Callback callback) {
        resolve(url, null, callback);
    }

    public void resolveWithBase(String url, String base, okhttp3.Callback callback) {
        resolve(url, base, callback);
    }

    public void resolveWithTimeout(String url, okhttp3.Callback callback) {
        resolvers.PageResolver.get(url, null, callback);
    }
}
