package app.search;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the one-object JSON requests (retries, client, request) of the search sheet
 * (SearchListCallback) and of MA's Info screen (app.anime.loader2.JsonCallback): a failure is
 * printed and tried again up to three times; a successful answer's object goes to take().
 */
public abstract class JsonConfigCallback implements Callback {
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    protected JsonConfigCallback(int[] retries, cg.u_2 client, cg.w_2 request) {
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    /** The answer's object. */
    protected abstract void take(JSONObject config) throws JSONException;

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            take(new JSONObject(response.body().string()));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
