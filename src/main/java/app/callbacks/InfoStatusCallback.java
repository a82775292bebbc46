/*
 * Checks a JSON status reply for the info screen. For each object in one array it reads a string
 * and posts a SetErrorLayoutRunnable, which switches the activity to the error_info layout when
 * that string contains a marker. Non-success replies and parse errors are only logged. Network
 * failures retry the same request up to three times.
 */
package app.callbacks;

import com.dravinor.day.Server_BA.Activity.Info_Activity_Ba;

import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoStatusCallback
implements Callback {
    public final Info_Activity_Ba activity;
    public final HttpRequest request;
    public final HttpClient client;
    public final int[] retryCount;

    @Override
    public void onResponse(Call call, Response response) {
        InfoStatusCallback cb = this;
        try {

            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                JSONArray arr = json.getJSONArray(StringDecoder.decode(8837185403207186302L));

                for (int i = 0; i < arr.length(); ++i) {
                    JSONObject obj = arr.getJSONObject(i);
                    String str = obj.getString(StringDecoder.decode(8837185381732349822L));

                    if (cb.activity != null) {
                        // One runnable is posted per entry, so several matching entries call
                        // setContentView more than once, in array order.
                        cb.activity.runOnUiThread(new SetErrorLayoutRunnable(cb, str));
                    }
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    public InfoStatusCallback(Info_Activity_Ba activity, int[] retryCount, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        InfoStatusCallback cb = this;
        e.printStackTrace();

        // There is no else branch, so once the counter reaches 3 a failure is only logged and the
        // screen does not change.
        if (cb.retryCount[0] < 3) {
            ++cb.retryCount[0];
            cb.client.newCall(cb.request).enqueue(cb);
        }

    }
}
