package callbacks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

import resolvers.HostList;
import resolvers.PageResolver;

/**
 * R8-merged callback (owner, url, selector).
 * 0: Server_Activity_JO.fetchWithReferer: the episode's servers. Their format is nowhere in the
 * tree; the plainest form: a JSON array of {"name", "url"}. Each address goes to the resolver
 * that the server config (server_web_jo_pro.json) names by its address prefix.
 * 7: Server_Activity_JO.loadUrlLinks: a host answer (see SourceCallback).
 * The host resolvers of Server_Activity_RO (0-3, 5-12) and Server_Activity_FH (1, 7, 10): a host
 * answer listed by resolvers.HostList.
 */
public final class UrlCallback extends HostCallback {
    public UrlCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
        if (HostList.lists(owner)) {
            HostList.pending(owner);
        }
    }

    @Override
    protected boolean hosts(int selector) {
        return selector == 7 && owner instanceof Server_Activity_JO;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (HostList.lists(owner)) {
            HostList.answered(owner);
            return;
        }
        switch (selector) {
            case 0: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                jo.runOnUiThread(() -> {
                    jo.progetssView.setVisibility(android.view.View.GONE);
                    Server_Activity_JO.showRetryLayout(jo);
                });
                break;
            }
            default:
                super.onFailure(call, e);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (HostList.lists(owner)) {
            HostList.answer(owner, url, response);
            return;
        }
        switch (selector) {
            case 0: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                ArrayList<String> links = new ArrayList<>();
                try {
                    JSONArray servers = new JSONArray(PageResolver.bodyOf(response));
                    for (int i = 0; i < servers.length(); i++) {
                        links.add(servers.getJSONObject(i).getString("url"));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                jo.runOnUiThread(() -> {
                    for (String link : links) {
                        dispatch(jo, link);
                    }
                    Server_Activity_JO.postUiTask(jo);
                });
                break;
            }
            default:
                super.onResponse(call, response);
                break;
        }
    }

    /** The resolver of one server address: a direct media address is listed as it is. */
    static void dispatch(Server_Activity_JO jo, String link) {
        if (PageResolver.isMedia(link)) {
            PageResolver.found(jo, link, link, link);
        } else if (starts(link, jo.primaryEmbedUrl)) {
            Server_Activity_JO.loadPrimaryServer(jo, link);
        } else if (starts(link, jo.secondaryEmbedUrl)) {
            Server_Activity_JO.loadSecondaryServer(jo, link);
        } else if (starts(link, jo.goVedEmbedUrl)) {
            Server_Activity_JO.loadGoVedEmbed(jo, link);
        } else if (starts(link, jo.fallbackEmbedUrl)) {
            Server_Activity_JO.loadFallbackServer(jo, link);
        } else if (starts(link, jo.uqloadEmbedUrl)) {
            Server_Activity_JO.loadUqloadReferer(jo, link);
        } else if (starts(link, jo.mirrorUrl)) {
            Server_Activity_JO.loadUrlLinks(jo, link);
        } else if (starts(link, jo.backupUrl)) {
            Server_Activity_JO.loadFromServer(jo, link);
        } else if (starts(link, jo.alternateUrl)) {
            Server_Activity_JO.loadAlternateServer(jo, link);
        } else if (starts(link, jo.downloadUrl)) {
            Server_Activity_JO.loadWithReferer(jo, link);
        } else if (starts(link, jo.qiwiUrl)) {
            Server_Activity_JO.convertQiwiUrl(jo, link);
        } else if (starts(link, jo.splitUrl)) {
            Server_Activity_JO.convertUrl(jo, link, jo.extractBaseUrl(link));
        } else if (starts(link, jo.cdnUrl)) {
            Server_Activity_JO.fetchVideo(jo, link);
        } else if (starts(link, jo.sourceUrl)) {
            Server_Activity_JO.fetchSource(jo, link);
        } else if (starts(link, jo.embedHost)) {
            Server_Activity_JO.fetchEmbed(jo, link);
        } else if (starts(link, jo.tokenUrl)) {
            Server_Activity_JO.fetchRedirect(jo, link);
        } else if (starts(link, jo.jsonUrl)) {
            Server_Activity_JO.handleSpecialUrl(jo, link);
        } else if (starts(link, jo.streamUrl)) {
            Server_Activity_JO.fetchPage(jo, link);
        } else if (starts(link, jo.playerUrl)) {
            Server_Activity_JO.loadInSharedWebView(jo, link);
        } else if (starts(link, jo.hostUrl)) {
            Server_Activity_JO.loadInHiddenWebView(jo, link);
        } else {
            Server_Activity_JO.loadEmbedStream(jo, link);
        }
    }

    static boolean starts(String link, String prefix) {
        return prefix != null && !prefix.isEmpty() && link.startsWith(prefix);
    }
}
