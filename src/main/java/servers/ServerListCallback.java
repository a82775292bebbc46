package servers;

import android.view.View;

import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;

import network.CallWrapper;
import network.HttpClient2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries. 0:
 * Server_Activity_SM.loadServers: server_web_sm.json, a JSON object whose keys are the screen's
 * string fields (set on the screen) and the screen's host openers (each with its host's address
 * prefix, read by StreamCallback.dispatch from jsonText, which keeps the whole text); then the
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
            case 0: {
                Server_Activity_SM sm = (Server_Activity_SM) owner;
                try {
                    String text = PageResolver.bodyOf(response);
                    JSONObject config = new JSONObject(text);
                    for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        try {
                            Field field = Server_Activity_SM.class.getField(key);
                            if (field.getType() == String.class) {
                                field.set(sm, config.getString(key));
                            }
                        } catch (NoSuchFieldException e) {
                            // a host opener, or a key this screen does not read
                        }
                    }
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
