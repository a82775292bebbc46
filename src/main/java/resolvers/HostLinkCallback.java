package resolvers;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;
import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;
import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;
import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;

import java.io.IOException;

import model.ServerItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Base of the R8-merged host callbacks (owner, url, selector) of the server screens that list
 * links as model.ServerItem rows: the answer of one host resolver. The hosts' pages are nowhere in
 * the tree, so every host gives the plainest working form, the first direct media address of its
 * page (PageResolver.mediaOf); a new address becomes a row "سيرفر : host" and the screen's list
 * is refreshed. A host that does not answer adds nothing, and the list is refreshed all the same.
 */
public abstract class HostLinkCallback implements Callback {
    public final Object owner;
    public final String url;
    public final int selector;

    protected HostLinkCallback(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        found(owner, null, null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        answer(owner, response);
    }

    /** A host's answer (closed here): found() with its media address. */
    public static void answer(Object owner, Response response) {
        String media;
        try (Response r = response) {
            media = PageResolver.mediaOf(r);
        } catch (IOException | RuntimeException e) {
            media = null;
        }
        found(owner, media, response.request().url().toString());
    }

    /** On the screen's thread: a new media address becomes a row; the screen's list is refreshed. */
    public static void found(Object owner, String media, String page) {
        if (owner instanceof Server_Activity_DS) {
            Server_Activity_DS ds = (Server_Activity_DS) owner;
            ds.runOnUiThread(() -> {
                if (media != null && ds.list_url.add(media)) {
                    ds.items.add(row(media, page, ds.animeName, ds.episodeNumber));
                }
                ds.refreshView();
            });
        } else if (owner instanceof Server_Activity_CM) {
            // CM (e4.HostHandler): each address once (seen), then the rows are shown again
            Server_Activity_CM cm = (Server_Activity_CM) owner;
            cm.runOnUiThread(() -> {
                if (media != null && cm.seen.add(media)) {
                    cm.items.add(row(media, page, cm.title, cm.episode));
                }
                cm.showContentOnUi();
            });
        }
        if (owner instanceof Server_Activity_SM) {
            Server_Activity_SM sm = (Server_Activity_SM) owner;
            sm.runOnUiThread(() -> {
                if (media != null && sm.loadedServers.add(media)) {
                    sm.videoLinks.add(row(media, page, sm.name, sm.episode));
                }
                Server_Activity_SM.refreshOnUiThread(sm);
            });
        }
        if (owner instanceof Server_Activity_SO) {
            foundSo((Server_Activity_SO) owner, media, page);
        }
    }

    /** SO: a new address becomes a row, and the list shows it (f6.UiTask 3); an empty answer changes nothing. */
    private static void foundSo(Server_Activity_SO so, String media, String page) {
        so.runOnUiThread(() -> {
            if (media != null && so.seenUrls.add(media)) {
                so.items.add(row(media, page, so.title, so.episodeNumber));
                new f6.UiTask(so, 3).run();
            }
        });
    }

    /** A listed link: the media address, labelled with the host that gave it. */
    public static ServerItem row(String media, String page, String name, String episode) {
        HttpUrl from = HttpUrl.parse(page != null ? page : media);
        String label = "سيرفر : " + (from != null ? from.host() : media);
        return new ServerItem(media, label, name, episode, name, page);
    }
}
