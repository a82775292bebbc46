package w3;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries
 * (RetryingPageCallback). 10: Server_Activity_DS.loadServerList: server_web_ds.json, a JSON object
 * whose keys are the screen's string fields (the form's address parts, the hosts' conversion
 * parts); they are set on the screen, then the episode's servers are asked for (postServerForm
 * with the episode's address). A failed load is tried again twice, then the retry and DNS hints show.
 */
public final class ServerLoader extends RetryingPageCallback {
    public ServerLoader(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 10;
    }

    @Override
    protected void page(String body) throws Exception {
        PageResolver.setFields(owner, body);
    }

    @Override
    protected void afterPage() {
        Server_Activity_DS ds = (Server_Activity_DS) owner;
        Server_Activity_DS.postServerForm(ds, ds.detailUrl);
    }

    @Override
    protected void giveUp() {
        Server_Activity_DS ds = (Server_Activity_DS) owner;
        ds.runOnUiThread(() -> {
            ds.progressBar.setVisibility(View.GONE);
            ds.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_DS.resetLoadingState(ds);
        });
    }
}
