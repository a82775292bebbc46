package servers;

import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, url, selector) of Server_Activity_SM.
 * 0 (fetchWithProxy, openGovedEmbed) and 1 (fetchWithProxyAlt, openRequesterAndLoadPage): a page
 * whose video and servers the screen lists. The site's and the hosts' pages are nowhere in the
 * tree; the plainest form: the page's first direct media address is listed, and each server
 * address it names (the data-url of its elements) goes to the screen's opener of that host, the
 * one server_web_sm.json (kept in jsonText) names with the host's address prefix. A failed
 * episode page (detailUrl) shows the retry panel; a failed host adds nothing.
 * 2 openPlayerVideo, 3 openMirrorAndFetchEmbed, 4 openFrameAndTaskEmbed, 5
 * openEmbedAndPlayerStream, 6 openPlayerSource, 7 openHostPage, 8 openHelperAndLoadStream: a host
 * answer, listed as a link (resolvers.HostLinkCallback).
 */
public final class StreamCallback extends HostLinkCallback {
    public StreamCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Server_Activity_SM sm = (Server_Activity_SM) owner;
        if ((selector == 0 || selector == 1) && url != null && url.equals(sm.detailUrl)) {
            sm.runOnUiThread(() -> {
                sm.progressAnimation.setVisibility(android.view.View.GONE);
                Server_Activity_SM.showRetryLayout(sm);
            });
        } else {
            super.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1: {
                Server_Activity_SM sm = (Server_Activity_SM) owner;
                String page = response.request().url().toString();
                String media;
                ArrayList<String> servers = new ArrayList<>();
                try {
                    String html = PageResolver.bodyOf(response);
                    media = PageResolver.isMedia(page) ? page : PageResolver.firstMedia(html);
                    for (Element server : Jsoup.parse(html, page).select("[data-url]")) {
                        servers.add(server.absUrl("data-url"));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                sm.runOnUiThread(() -> {
                    for (String server : servers) {
                        dispatch(sm, server);
                    }
                });
                found(sm, media, page);
                break;
            }
            default:
                super.onResponse(call, response);
                break;
        }
    }

    /** A server address: a direct media address is listed as it is, any other goes to its host's opener. */
    public static void dispatch(Server_Activity_SM sm, String server) {
        if (PageResolver.isMedia(server)) {
            found(sm, server, server);
            return;
        }
        try {
            JSONObject hosts = new JSONObject(sm.jsonText);
            for (Iterator<String> keys = hosts.keys(); keys.hasNext(); ) {
                String opener = keys.next();
                String prefix = hosts.optString(opener);
                if (opener.startsWith("open") && !prefix.isEmpty() && server.startsWith(prefix)) {
                    Method open = Server_Activity_SM.class.getMethod(opener, Server_Activity_SM.class, String.class);
                    open.invoke(null, sm, server);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
