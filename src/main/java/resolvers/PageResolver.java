package resolvers;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.ServerItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * R8-merged host resolver: fetches an embed page and hands the response to the callback. The
 * video hosts' pages are nowhere in the tree, so every host is read in the plainest working form:
 * the page's first direct media address (.mp4 or .m3u8). The other resolver names (extractors.*,
 * sources.ServerLoader, network.HttpRequester, measurement.m3_2) hand on to get(); the host
 * callbacks (callbacks.HostCallback and its subclasses) hand their answer to found().
 */
public class PageResolver {
    static final Pattern MEDIA = Pattern.compile("https?://[^\"'\\s<>\\\\]+?\\.(?:mp4|m3u8)(?:\\?[^\"'\\s<>\\\\]*)?");

    public final Callback callback;
    public final int selector;

    public PageResolver(Callback callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    public void resolve(String url) {
        switch (selector) {
            // Server_Activity_JO.loadUqloadReferer: the embed page itself.
            case 25:
                get(url, null, callback);
                break;
            default:
                break;
        }
    }

    /** GETs url (with the referer when there is one) and enqueues the callback. */
    public static void get(String url, String referer, Callback callback) {
        HttpUrl address = url == null ? null : HttpUrl.parse(url);
        if (address == null) {
            callback.onFailure(null, new IOException("not an address: " + url));
            return;
        }
        Request.Builder request = new Request.Builder().url(address);
        if (referer != null) {
            request.header("Referer", referer);
        }
        new OkHttpClient().newCall(request.build()).enqueue(callback);
    }

    /** The text of a successful answer (the response is closed); any other answer is an IOException. */
    public static String bodyOf(Response response) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code());
            }
            return r.body().string();
        }
    }

    /** The failure that a callback's onFailure gets for an exception while reading its answer. */
    public static IOException ioError(Exception e) {
        return e instanceof IOException ? (IOException) e : new IOException(e);
    }

    /**
     * A server config, a JSON object whose keys are the screen's public string fields: each such
     * key's value is set on the screen (a key it does not read is passed over).
     */
    public static void setFields(Object screen, String json) throws org.json.JSONException, IllegalAccessException {
        org.json.JSONObject config = new org.json.JSONObject(json);
        for (java.util.Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                java.lang.reflect.Field field = screen.getClass().getField(key);
                if (field.getType() == String.class) {
                    field.set(screen, config.getString(key));
                }
            } catch (NoSuchFieldException e) {
                // a key this screen does not read
            }
        }
    }

    /** The first direct media address in a text, or null. */
    public static String firstMedia(String text) {
        Matcher m = MEDIA.matcher(text == null ? "" : text);
        return m.find() ? m.group() : null;
    }

    /** Every direct media address in a text, in order. */
    public static java.util.List<String> allMedia(String text) {
        java.util.List<String> all = new java.util.ArrayList<>();
        Matcher m = MEDIA.matcher(text == null ? "" : text);
        while (m.find()) {
            all.add(m.group());
        }
        return all;
    }

    /** Whether the address is a direct media address itself. */
    public static boolean isMedia(String address) {
        return address != null && MEDIA.matcher(address).matches();
    }

    /** A host answer: the final address when it is media itself, else the first media address of its page. */
    public static String mediaOf(Response response) throws IOException {
        String address = response.request().url().toString();
        if (isMedia(address)) {
            return address;
        }
        return response.isSuccessful() && response.body() != null ? firstMedia(response.body().string()) : null;
    }

    /** A host callback made for key counts as pending until it answers (on the screen's thread). */
    public static void pending(Server_Activity_JO jo, String key) {
        Server_Activity_JO.getPendingUrls(jo).add(key);
    }

    /**
     * On the screen's thread: the key (the embed a callback was made for) is answered, a new media
     * address becomes a row "سيرفر : host", and the list is refreshed. media null = the host gave
     * nothing (dead host, no video): the other rows stay.
     */
    public static void found(Server_Activity_JO jo, String key, String media, String page) {
        jo.runOnUiThread(() -> {
            Server_Activity_JO.getPendingUrls(jo).remove(key);
            if (media != null && jo.visitedUrls.add(media)) {
                HttpUrl from = page == null ? null : HttpUrl.parse(page);
                String label = "سيرفر : " + (from != null ? from.host() : HttpUrl.parse(media).host());
                jo.serverList.add(new ServerItem(media, label, jo.animeName, jo.episodeNumber, jo.animeName, page));
            }
            Server_Activity_JO.postUiTask(jo);
        });
    }

    /** The answer of a host callback made for key: found() with the response's media address. */
    public static void answer(Server_Activity_JO jo, String key, Response response) {
        String media = null;
        try (Response r = response) {
            media = mediaOf(r);
        } catch (IOException | RuntimeException e) {
            media = null;
        }
        found(jo, key, media, response.request().url().toString());
    }

    /** The failure of a host callback made for key. */
    public static void failed(Server_Activity_JO jo, String key, Call call) {
        found(jo, key, null, null);
    }
}
