/*
 * An OkHttp callback that reads a JSON object, walks one array inside it and, for each entry,
 * posts an ErrorLayoutRunnable carrying that entry's string to the UI thread. Non-success
 * responses are only closed, and IO and JSON errors are printed. Network failures are passed back
 * through client.b(request).f while the shared counter is below three; nothing happens after the
 * last one.
 */
package app.server;

import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoLinksCallback implements Callback {
    public final Info_Activity_SR activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoLinksCallback(Info_Activity_SR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            if (response.isSuccessful()) {
                String json = response.body().string();
                JSONObject rootObject = new JSONObject(json);
                JSONArray entries = rootObject.getJSONArray(StringDecoder.a(8836544834604791678L));

                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    // A missing key throws JSONException, which ends the loop, so later entries
                    // are never posted.
                    String value = entry.getString(StringDecoder.a(8836544813129955198L));
                    // One runnable is posted per entry, so several matching entries each call
                    // setContentView with the same layout.
                    activity.runOnUiThread(new ErrorLayoutRunnable(this, value));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        int[] currentRetry = this.retryCount;

        if (currentRetry[0] < 3) {
            currentRetry[0]++;
            this.client.b(this.request).f(this);
        }
    }
}
