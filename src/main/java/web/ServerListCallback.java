package web;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;
import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

import network.CallWrapper;
import network.HttpClient2;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries (RetryingPageCallback).
 * 25: Server_Activity_JO.loadServers: server_web_jo_pro.json, a JSON object whose keys are the
 * screen's string fields (the hosts' address prefixes and referers, conversion parts, cookie,
 * referer); they are set on the screen, then the episode's servers are fetched. A failed load
 * is tried again twice, then the retry and DNS hints show.
 * 0: Server_Activity_SM.loadServers: server_web_sm.json, the same form: its keys set the screen's
 * string fields, and the whole text is kept in jsonText for the host openers it names
 * (servers.StreamCallback.dispatch, each opener with its host's address prefix); then the
 * episode's page is asked through the proxy. A failed load is tried again twice, then the retry
 * and DNS hints show.
 */
public final class ServerListCallback extends RetryingPageCallback {
    public ServerListCallback(Object owner, int[] attempts, HttpClient2 client, CallWrapper request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 25 || selector == 0;
    }

    @Override
    protected void page(String body) throws Exception {
        PageResolver.setFields(owner, body);
        if (selector == 0) {
            ((Server_Activity_SM) owner).jsonText = body;
        }
    }

    @Override
    protected void afterPage() {
        switch (selector) {
            case 25:
                caseJoServers();
                break;
            case 0:
                caseSmServers();
                break;
            default:
                break;
        }
    }

    @Override
    protected void giveUp() {
        switch (selector) {
            case 25:
                caseJoFailed();
                break;
            case 0:
                caseSmFailed();
                break;
            default:
                break;
        }
    }

    private void caseJoServers() {
        Server_Activity_JO jo = (Server_Activity_JO) owner;
        jo.fetchWithReferer(jo.detailUrl);
    }

    private void caseSmServers() {
        Server_Activity_SM sm = (Server_Activity_SM) owner;
        sm.fetchWithProxy(sm.detailUrl);
    }

    private void caseJoFailed() {
        Server_Activity_JO jo = (Server_Activity_JO) owner;
        jo.runOnUiThread(() -> {
            jo.progetssView.setVisibility(View.GONE);
            jo.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_JO.showRetryLayout(jo);
        });
    }

    private void caseSmFailed() {
        Server_Activity_SM sm = (Server_Activity_SM) owner;
        sm.runOnUiThread(() -> {
            sm.progressAnimation.setVisibility(View.GONE);
            sm.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_SM.showRetryLayout(sm);
        });
    }
}
