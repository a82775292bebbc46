package web;

import android.view.View;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;
import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

import java.io.IOException;

import network.CallWrapper;
import network.HttpClient2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;


/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries.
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
public final class ServerListCallback implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final HttpClient2 client;
    public final CallWrapper request;
    public final int selector;

    public ServerListCallback(Object owner, int[] attempts, HttpClient2 client, CallWrapper request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 25: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                if (++attempts[0] < ATTEMPTS) {
                    client.newCall(request).enqueue(this);
                    return;
                }
                jo.runOnUiThread(() -> {
                    jo.progetssView.setVisibility(View.GONE);
                    jo.dnsLayout.setVisibility(View.VISIBLE);
                    Server_Activity_JO.showRetryLayout(jo);
                });
                break;
            }
            case 0: {
                Server_Activity_SM sm = (Server_Activity_SM) owner;
                if (++attempts[0] < ATTEMPTS) {
                    client.newCall(request).enqueue(this);
                    return;
                }
                sm.runOnUiThread(() -> {
                    sm.progressAnimation.setVisibility(View.GONE);
                    sm.dnsLayout.setVisibility(View.VISIBLE);
                    Server_Activity_SM.showRetryLayout(sm);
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
            case 25: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                try {
                    PageResolver.setFields(jo, PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                jo.fetchWithReferer(jo.detailUrl);
                break;
            }
            case 0: {
                Server_Activity_SM sm = (Server_Activity_SM) owner;
                try {
                    String text = PageResolver.bodyOf(response);
                    PageResolver.setFields(sm, text);
                    sm.jsonText = text;
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                sm.fetchWithProxy(sm.detailUrl);
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
