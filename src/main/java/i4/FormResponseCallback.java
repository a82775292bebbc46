package i4;

import android.view.View;

import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector). 1: Server_Activity_DS.postServerForm, the episode's
 * servers. The site's answer is nowhere in the tree; the plainest form is a JSON array of the
 * servers' addresses: a direct media address is listed as it is, any other is a host page, read
 * by fetchStreamHost. A failed answer shows the retry and DNS hints.
 */
public final class FormResponseCallback implements Callback {
    public final Object owner;
    public final int selector;

    public FormResponseCallback(Object owner, int selector) {
        this.owner = owner;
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
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 1: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                JSONArray servers;
                try {
                    servers = new JSONArray(PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                for (int i = 0; i < servers.length(); i++) {
                    String url = servers.optString(i);
                    if (PageResolver.isMedia(url)) {
                        HostLinkCallback.found(ds, url, url);
                    } else {
                        Server_Activity_DS.fetchStreamHost(ds, url);
                    }
                }
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
