package fetch;

import android.view.View;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;
import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;

import java.io.IOException;

import handlers.ListListener;
import handlers.PageListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, url, selector). 2 Server_Activity_BO: the episode's servers. The
 * answer is nowhere in the tree; the plainest form is a JSON array of {name, url}: a direct media
 * address is a row as it is, any other is a host page read for its media (fetchPageWithSource).
 * A failed call shows the retry layout.
 * 1 (i4.FormResponseCallback): Server_Activity_DS.postServerForm, the episode's servers. The site's
 * answer is nowhere in the tree; the plainest form is a JSON array of the servers' addresses: a
 * direct media address is listed as it is, any other is a host page, read by fetchStreamHost. A
 * failed answer shows the retry and DNS hints.
 */
public class PageFetchListener implements Callback {
    public final Object owner;
    public final String url;
    public final int selector;

    public PageFetchListener(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 1: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                ds.runOnUiThread(() -> {
                    ds.progressBar.setVisibility(View.GONE);
                    ds.dnsLayout.setVisibility(View.VISIBLE);
                    Server_Activity_DS.resetLoadingState(ds);
                });
                break;
            }
            case 2:
                ListListener.failServerBo((Server_Activity_BO) owner);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 1:
            case 2: {
                JSONArray servers;
                try {
                    servers = new JSONArray(PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                if (selector == 1) {
                    caseDsServers((Server_Activity_DS) owner, servers);
                } else {
                    caseBoServers((Server_Activity_BO) owner, servers);
                }
                break;
            }
            default:
                response.close();
                break;
        }
    }

    private static void caseDsServers(Server_Activity_DS ds, JSONArray servers) {
        for (int i = 0; i < servers.length(); i++) {
            String url = servers.optString(i);
            if (PageResolver.isMedia(url)) {
                HostLinkCallback.found(ds, url, url);
            } else {
                Server_Activity_DS.fetchStreamHost(ds, url);
            }
        }
    }

    private void caseBoServers(Server_Activity_BO a, JSONArray servers) {
        for (int i = 0; i < servers.length(); i++) {
            JSONObject server = servers.optJSONObject(i);
            String address = server.optString("url");
            if (PageResolver.isMedia(address)) {
                PageListener.addServerBo(a, address, server.optString("name"), url);
            } else {
                Server_Activity_BO.fetchPageWithSource(a, address, server.optString("name"));
            }
        }
        if (servers.length() == 0) {
            Server_Activity_BO.refreshUi(a);
        }
    }
}
