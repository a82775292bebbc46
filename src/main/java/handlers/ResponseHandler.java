package handlers;

import android.view.View;

import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;

import java.io.IOException;

import model.ServerItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;
import resolvers.SitePages;

/**
 * R8-merged response handler (owner, selector).
 * 0 Server_Activity_YO: the episode's servers. Their format is nowhere in the tree; the plainest
 * form is a JSON array of {name, url}, each a playable link listed as it comes ("no server" when
 * there is none). A failed call (the servers' host does not answer) shows the retry layout.
 */
public class ResponseHandler implements Callback {
    public final Object owner;
    public final int selector;

    public ResponseHandler(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
                failServersYo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
                serversYo(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void serversYo(Call call, Response response) {
        Server_Activity_YO a = (Server_Activity_YO) owner;
        JSONArray list;
        try {
            list = new JSONArray(PageResolver.bodyOf(response));
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        a.runOnUiThread(() -> {
            for (int i = 0; i < list.length(); i++) {
                JSONObject server = list.optJSONObject(i);
                a.items.add(new ServerItem(server.optString("url"), server.optString("name"), a.movieName, a.episodeTitle, a.movieName, a.detailUrl));
            }
            SitePages.showRows(a, a.recyclerView, a.items, 8, a.progressBar);
        });
    }

    private void failServersYo() {
        Server_Activity_YO a = (Server_Activity_YO) owner;
        a.runOnUiThread(() -> {
            a.progressBar.setVisibility(View.GONE);
            Server_Activity_YO.showRetryState(a);
        });
    }
}
