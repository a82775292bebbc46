package v6;

import cg.u_2;
import cg.w_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of MO's and PM's (callback.DetailCallback) R8-merged OkHttp callbacks (retries, client,
 * request, selector). A failed call is sent again while the shared counter is under 3, then
 * giveUp() runs. An answer is a JSON array of objects: each goes to take() in turn and then done()
 * runs; an unsuccessful or unreadable answer gives up.
 */
public abstract class JsonPageCallback implements Callback {
    public final int[] retries;
    public final u_2 client;
    public final w_2 request;
    public final int selector;

    protected JsonPageCallback(int[] retries, u_2 client, w_2 request, int selector) {
        this.retries = retries;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    /** One object of the answer's array, at its index. */
    protected abstract void take(int index, JSONObject item) throws JSONException;

    /** The whole answer was taken. */
    protected abstract void done();

    /** The call gave nothing. */
    protected abstract void giveUp();

    @Override
    public void onFailure(Call httpCall, IOException e) {
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        } else {
            giveUp();
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            if (!response.isSuccessful()) {
                response.close();
                giveUp();
                return;
            }
            JSONArray array = new JSONArray(response.body().string());
            for (int i = 0; i < array.length(); i++) {
                take(i, array.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            giveUp();
            return;
        }
        done();
    }
}
