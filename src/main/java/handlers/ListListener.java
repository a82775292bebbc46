package handlers;

import android.view.View;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector). 0 Server_Activity_BO: the servers' config
 * (server_web_mf_pro.json). Its keys are nowhere in the tree; the plainest form is a JSON object
 * whose serversPath (kept in cachedP) leads from the site (mainUrl) to an episode's servers,
 * which are then asked for by the episode's id (fetchPage). A failed call shows the retry layout.
 */
public class ListListener implements Callback {
    public final Object owner;
    public final int selector;

    public ListListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
                failServerBo((Server_Activity_BO) owner);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0: {
                Server_Activity_BO a = (Server_Activity_BO) owner;
                try {
                    a.cachedP = new JSONObject(PageResolver.bodyOf(response)).getString("serversPath");
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                Server_Activity_BO.fetchPage(a, a.mainUrl + a.cachedP + a.episodeId);
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** BO: the progress goes and the retry layout shows. */
    public static void failServerBo(Server_Activity_BO a) {
        a.runOnUiThread(() -> {
            a.progressView.setVisibility(View.GONE);
            Server_Activity_BO.showRetryButton(a);
        });
    }
}
