package server;

import com.dravinor.day.Server_ZO.Activity.Server_Activity_ZO;

import java.io.IOException;

import model.ServerItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector). 0 Server_Activity_ZO: the servers' config
 * (server_web_zo.json), then the title's page, then its servers. None of their formats is in the
 * tree; the plainest forms: the config is a JSON object whose referer the hosts are asked with;
 * each frame of the title's page (iframe src) is a server's host page, whose first direct media
 * address (resolvers.PageResolver) becomes a row "سيرفر : host", once. A host that does not answer
 * adds nothing; the config or the title's page failing shows the retry layout.
 */
public class ServerListCallback implements Callback {
    public final Server_Activity_ZO owner;
    public final int selector;

    public ServerListCallback(Server_Activity_ZO owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (selector == 0) {
            owner.runOnUiThread(() -> {
                owner.progressBar.setVisibility(android.view.View.GONE);
                Server_Activity_ZO.showRetryButton(owner);
            });
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (selector != 0) {
            response.close();
            return;
        }
        try {
            owner.referer = new JSONObject(PageResolver.bodyOf(response)).optString("referer", null);
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        PageResolver.get(owner.detailUrl, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ServerListCallback.this.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String page = call.request().url().toString();
                int frames = 0;
                try {
                    for (Element frame : Jsoup.parse(PageResolver.bodyOf(response), page).select("iframe[src]")) {
                        frames++;
                        PageResolver.get(frame.absUrl("src"), owner.referer, host(frame.absUrl("src")));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                if (frames == 0) {
                    Server_Activity_ZO.postToUi(owner);
                }
            }
        });
    }

    /** The answer of one host page: its media address becomes a row (once); the list is refreshed either way. */
    Callback host(String hostPage) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Server_Activity_ZO.postToUi(owner);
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
                owner.runOnUiThread(() -> {
                    if (found != null && owner.seenUrls.add(found)) {
                        owner.videoItems.add(new ServerItem(found, "سيرفر : " + HttpUrl.parse(hostPage).host(),
                                owner.animeName, owner.episodeNumber, owner.animeName, hostPage));
                    }
                    Server_Activity_ZO.postToUi(owner);
                });
            }
        };
    }
}
