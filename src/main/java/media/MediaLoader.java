package media;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The video host loader the server screens hand an embed page to: it fetches the page in the
 * background and gives the first direct media address in it (.mp4 or .m3u8) to the callback on the
 * main thread, as one entry of the list type the callback takes; a page without one, or a failed
 * request, goes to the callback's onError. It keeps no state between loads.
 */
public final class MediaLoader {
    private static final Pattern MEDIA_URL = Pattern.compile("https?://[^\"'\\s<>]+?\\.(?:mp4|m3u8)(?:\\?[^\"'\\s<>]*)?");

    private MediaLoader() {
    }

    public static void init() {
    }

    public static void prepare() {
    }

    public static void reset() {
    }

    /** The first direct media address (.mp4 or .m3u8) in a page, or null. */
    public static String findMedia(String page) {
        Matcher media = MEDIA_URL.matcher(page);
        return media.find() ? media.group() : null;
    }

    static void fetch(String url, Consumer<String> onLink, Consumer<String> onError) {
        fetchPage(url, page -> {
            String link = findMedia(page);
            if (link != null) {
                onLink.accept(link);
            } else {
                onError.accept("no media link in " + url);
            }
        }, onError);
    }

    // Fetches the page in the background; the whole page, or the failure's message, goes to the main thread.
    private static void fetchPage(String url, Consumer<String> onPage, Consumer<String> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> onError.accept(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String page;
                try (Response r = response) {
                    page = r.body() == null ? "" : r.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                main.post(() -> onPage.accept(page));
            }
        });
    }

    public static void load(String url, app.media.ListCallback callback) {
        fetch(url, link -> {
            app.media.ServerEntry entry = new app.media.ServerEntry();
            entry.link = link;
            callback.onLinksParsed(listOf(entry));
        }, callback::onError);
    }

    public static void load(String url, app.server.ListCallback callback) {
        fetch(url, link -> {
            app.server.ServerEntry entry = new app.server.ServerEntry();
            entry.name = link;
            callback.onSuccess(listOf(entry));
        }, callback::onError);
    }

    public static void load(String url, app.servers.ListCallback callback) {
        fetch(url, link -> {
            app.servers.ServerEntry entry = new app.servers.ServerEntry();
            entry.link = link;
            callback.onList(listOf(entry));
        }, callback::onError);
    }

    /** MA's list callback is a page listener too: it takes the list. */
    public static void load(String url, app.anime.loader2.ListResultCallback callback) {
        load(url, (app.servers.ListCallback) callback);
    }

    /** HD's host-page callback is a page listener too: it takes the list. */
    public static void load(String url, servers.MediaLoadCallback callback) {
        load(url, (servers.ListCallback) callback);
    }

    public static void load(String url, servers.ListCallback callback) {
        fetch(url, link -> callback.onResult(listOf(new servers.ServerEntry(null, null, link, null, link, null))),
                callback::onError);
    }

    public static void load(String url, extractor.ListCallback callback) {
        fetch(url, link -> {
            extractor.ServerEntry entry = new extractor.ServerEntry();
            entry.link = entry.url = link;
            callback.onEntries(listOf(entry));
        }, callback::onError);
    }

    public static void load(String url, embed.ListCallback callback) {
        fetch(url, link -> {
            embed.ServerEntry entry = new embed.ServerEntry();
            entry.link = link;
            callback.onServersLoaded(listOf(entry));
        }, callback::onError);
    }

    public static void load(String url, z5.a_2 callback) {
        fetch(url, link -> {
            z5.d_2 entry = new z5.d_2();
            entry.a = link;
            callback.a(listOf(entry));
        }, callback::e);
    }

    /**
     * A page listener (app.scrape.StreamCallback of Server_Activity_MK.loadMedia) reads the page
     * with its own parser: it gets the whole page; a failed request goes to its error path.
     */
    public static void load(String url, app.network.callback.ResultListener callback) {
        fetchPage(url, callback::onResponse, error -> callback.onResult((errors.ErrorInfo) null));
    }

    private static <T> ArrayList<T> listOf(T entry) {
        ArrayList<T> list = new ArrayList<>();
        list.add(entry);
        return list;
    }
}
