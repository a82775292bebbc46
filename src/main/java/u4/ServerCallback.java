package u4;

import android.view.View;

import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;

import java.io.IOException;
import java.util.ArrayList;

import model.ServerItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector) of Server_Activity_FS.loadServers: the episode's page.
 * 0, 1, 2: the page fetched over HTTP by the resolver serverFlag1 names; 3: the page the WebView
 * path loads (handed to the WebView, whose page comes back through JsBridge). The servers' format
 * is nowhere in the tree; the plainest HTML form for every resolver: each element with a data-url
 * attribute and each iframe is a server. A direct media address is listed as it is; any other is
 * a host page, fetched, whose first direct media address is listed (resolvers.PageResolver, a row
 * as resolvers.HostLinkCallback makes it); a
 * host that does not answer adds nothing. With no server left to answer and none listed, the
 * no-server text shows; a page that fails shows the retry and DNS hints.
 */
public final class ServerCallback implements Callback {
    public final Server_Activity_FS owner;
    public final int selector;
    /** Host pages still to answer. */
    public int pending;

    public ServerCallback(Server_Activity_FS owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Server_Activity_FS a = owner;
        a.runOnUiThread(() -> {
            a.loadingView.setVisibility(View.GONE);
            a.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_FS.showCheckLayout(a);
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        String page;
        String url = response.request().url().toString();
        try {
            page = PageResolver.bodyOf(response);
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        switch (selector) {
            case 0:
            case 1:
            case 2:
                owner.runOnUiThread(() -> servers(page, url));
                break;
            case 3:
                owner.runOnUiThread(() -> owner.webView.loadDataWithBaseURL(url, page, "text/html", "UTF-8", url));
                break;
            default:
                break;
        }
    }

    /** On the screen's thread: the servers of an episode page (see the class comment). */
    public void servers(String html, String base) {
        ArrayList<String> links = new ArrayList<>();
        for (Element server : Jsoup.parse(html, base).select("[data-url], iframe[src]")) {
            String link = server.hasAttr("data-url") ? server.absUrl("data-url") : server.absUrl("src");
            if (!link.isEmpty() && !links.contains(link)) {
                links.add(link);
            }
        }
        for (String link : links) {
            if (PageResolver.isMedia(link)) {
                add(link, link);
                continue;
            }
            pending++;
            PageResolver.get(link, base, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    owner.runOnUiThread(() -> answered(null, link));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String media;
                    try (Response r = response) {
                        media = PageResolver.mediaOf(r);
                    } catch (IOException | RuntimeException e) {
                        media = null;
                    }
                    String found = media;
                    owner.runOnUiThread(() -> answered(found, link));
                }
            });
        }
        answered(null, null);
    }

    void answered(String media, String page) {
        if (page != null) {
            pending--;
            if (media != null) {
                add(media, page);
            }
        }
        Server_Activity_FS.refreshUi(owner);
        if (pending == 0 && owner.items.isEmpty()) {
            owner.loadingView.setVisibility(View.GONE);
            owner.notFoundText.setVisibility(View.VISIBLE);
        }
    }

    void add(String media, String page) {
        for (Object item : owner.items) {
            if (((ServerItem) item).url.equals(media)) {
                return;
            }
        }
        owner.items.add(HostLinkCallback.row(media, page, owner.name, owner.episodeTitle));
    }
}
