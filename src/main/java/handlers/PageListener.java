package handlers;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;

import java.io.IOException;

import model.ServerItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged host callback (owner, url, label, selector) of Server_Activity_BO: 1 a server's host
 * page (fetchPageWithSource, label: the server's name), 0 the same (fetchPageWithAlt, label: its
 * type). The hosts' pages are nowhere in the tree; the plainest form: the page's first direct
 * media address (resolvers.PageResolver) becomes a row under the label. A host that does not
 * answer (or gives no media) adds nothing; the list is refreshed either way.
 */
public class PageListener implements Callback {
    public final Object owner;
    public final String url;
    public final String label;
    public final int selector;

    public PageListener(Object owner, String url, String label, int selector) {
        this.owner = owner;
        this.url = url;
        this.label = label;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
            case 1:
                Server_Activity_BO.refreshUi((Server_Activity_BO) owner);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1: {
                Server_Activity_BO a = (Server_Activity_BO) owner;
                String media;
                try (Response r = response) {
                    media = PageResolver.mediaOf(r);
                } catch (IOException | RuntimeException e) {
                    media = null;
                }
                addServerBo(a, media, label, url);
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** BO: a playable address becomes a row (on the screen's thread), and the list is refreshed. */
    public static void addServerBo(Server_Activity_BO a, String media, String label, String page) {
        a.runOnUiThread(() -> {
            if (media != null) {
                a.items.add(new ServerItem(media, label, a.name, a.eps, a.save, page));
            }
            Server_Activity_BO.refreshUi(a);
        });
    }
}
