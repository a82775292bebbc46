package callbacks;

import android.app.Activity;

import ei.v_2;
import ei.x_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the MF screens' list callbacks (activity, retry count, client, request): a failed
 * request is sent again three times, then giveUp() runs on the screen's thread; so is an answer
 * that is no JSON array. The answer is a JSON array whose objects go to take() (a fault keeps
 * what was read); then shown() runs on the screen's thread.
 */
public abstract class FormListCallback<A extends Activity> implements Callback {
    public final A activity;
    public final int[] retryCount;
    public final v_2 client;
    public final x_2 request;

    protected FormListCallback(A activity, int[] retryCount, v_2 client, x_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    /** One object of the answer, on OkHttp's thread. */
    protected abstract void take(JSONObject item) throws JSONException;

    /** The request gave nothing after its tries. */
    protected abstract void giveUp();

    /** The answer's objects are in. */
    protected abstract void shown();

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.a(request).H(this);
        } else {
            activity.runOnUiThread(this::giveUp);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        JSONArray items;
        try {
            items = new JSONArray(response.body().string());
        } catch (IOException | JSONException e) {
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        try {
            for (int i = 0; i < items.length(); i++) {
                take(items.getJSONObject(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(this::shown);
    }
}
