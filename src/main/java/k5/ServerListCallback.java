package k5;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries
 * (RetryingPageCallback). 20: Server_Activity_SO.loadServerList: server_web_so.json, a JSON object
 * whose keys are the screen's string fields (each host's keyword and address, the mirrors' old
 * addresses, the replacement pairs); they are set on the screen, then the episode's sources go to
 * their hosts (postToUiThread). A failed load is tried again twice, then the retry and DNS hints show.
 */
public final class ServerListCallback extends RetryingPageCallback {
    public ServerListCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 20;
    }

    @Override
    protected void page(String body) throws Exception {
        PageResolver.setFields(owner, body);
    }

    @Override
    protected void afterPage() {
        Server_Activity_SO.postToUiThread((Server_Activity_SO) owner);
    }

    @Override
    protected void giveUp() {
        Server_Activity_SO so = (Server_Activity_SO) owner;
        so.runOnUiThread(() -> {
            so.loadingView.setVisibility(View.GONE);
            so.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_SO.showRetryState(so);
        });
    }
}
