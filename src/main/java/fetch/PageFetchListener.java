package fetch;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;

import java.io.IOException;

import handlers.ListListener;
import handlers.PageListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, url, selector). 2 Server_Activity_BO: the episode's servers. The
 * answer is nowhere in the tree; the plainest form is a JSON array of {name, url}: a direct media
 * address is a row as it is, any other is a host page read for its media (fetchPageWithSource).
 * A failed call shows the retry layout.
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
            case 2: {
                Server_Activity_BO a = (Server_Activity_BO) owner;
                JSONArray servers;
                try {
                    servers = new JSONArray(PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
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
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
