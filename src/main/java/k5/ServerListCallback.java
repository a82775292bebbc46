package k5;

import android.view.View;

import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries. 20:
 * Server_Activity_SO.loadServerList: server_web_so.json, a JSON object whose keys are the screen's
 * string fields (each host's keyword and address, the mirrors' old addresses, the replacement
 * pairs); they are set on the screen, then the episode's sources go to their hosts
 * (postToUiThread). A failed load is tried again twice, then the retry and DNS hints show.
 */
public final class ServerListCallback implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int selector;

    public ServerListCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 20:
                caseSoFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 20:
                caseSoServers(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void caseSoFailed() {
        Server_Activity_SO so = (Server_Activity_SO) owner;
        if (++attempts[0] < ATTEMPTS) {
            client.newCall(request).enqueue(this);
            return;
        }
        so.runOnUiThread(() -> {
            so.loadingView.setVisibility(View.GONE);
            so.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_SO.showRetryState(so);
        });
    }

    private void caseSoServers(Call call, Response response) {
        Server_Activity_SO so = (Server_Activity_SO) owner;
        try {
            PageResolver.setFields(so, PageResolver.bodyOf(response));
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        Server_Activity_SO.postToUiThread(so);
    }
}
