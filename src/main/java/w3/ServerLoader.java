package w3;

import android.view.View;

import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries. 10:
 * Server_Activity_DS.loadServerList: server_web_ds.json, a JSON object whose keys are the screen's
 * string fields (the form's address parts, the hosts' conversion parts); they are set on the
 * screen, then the episode's servers are asked for (postServerForm with the episode's address). A
 * failed load is tried again twice, then the retry and DNS hints show.
 */
public final class ServerLoader implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int selector;

    public ServerLoader(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 10: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                if (++attempts[0] < ATTEMPTS) {
                    client.newCall(request).enqueue(this);
                    return;
                }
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
            case 10: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                try {
                    JSONObject config = new JSONObject(PageResolver.bodyOf(response));
                    for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        try {
                            Field field = Server_Activity_DS.class.getField(key);
                            if (field.getType() == String.class) {
                                field.set(ds, config.getString(key));
                            }
                        } catch (NoSuchFieldException e) {
                            // a key this screen does not read
                        }
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                Server_Activity_DS.postServerForm(ds, ds.detailUrl);
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
