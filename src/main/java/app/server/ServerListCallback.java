/*
 * An OkHttp callback that sets Server_Activity_SR's title, url, baseUrl and summary from a JSON
 * response before LoadServersRunnable is posted. Non-success responses are closed and parse errors
 * are printed, and neither posts a runnable. Network failures go back through client.b(request).f
 * with this callback while the shared counter is below three; beyond that, nothing further
 * happens.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads a JSON array and copies each entry's four strings into the activity. One runnable is
 * posted to the UI thread after the last entry.
 */
public final class ServerListCallback implements Callback {
    public final Server_Activity_SR activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerListCallback(Server_Activity_SR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String json = response.body().string();
                JSONObject rootObject = new JSONObject(json);
                JSONArray entries = rootObject.getJSONArray(StringDecoder.a(8836522462120146814L));

                // Each entry overwrites the same four fields, so with several entries only the
                // last one's values remain; for example, entries A then B leave B's title.
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    activity.title = entry.getString(StringDecoder.a(8836522440645310334L));
                    activity.url = entry.getString(StringDecoder.a(8836522376220800894L));
                    activity.baseUrl = entry.getString(StringDecoder.a(8836522324681193342L));
                    // A missing key throws JSONException, which skips the runnable even after
                    // earlier entries were copied, leaving the activity partly updated.
                    activity.summary = entry.getString(StringDecoder.a(8836522255961716606L));

                    Log.d(StringDecoder.a(8836522208717076350L), activity.url);
                    Log.d(StringDecoder.a(8836522131407665022L), activity.baseUrl);
                    Log.d(StringDecoder.a(8836522075573090174L), activity.title);
                    Log.d(StringDecoder.a(8836522036918384510L), activity.summary);

                }
                // An empty array posts nothing, so the activity's fields keep their previous
                // values and LoadServersRunnable is not run.
                if (entries.length() > 0) {
                    LoadServersRunnable loadServersRunnable = new LoadServersRunnable(this);
                    activity.runOnUiThread(loadServersRunnable);
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] currentRetry = this.retryCount;

        if (currentRetry[0] < 3) {
            currentRetry[0]++;
            this.client.b(this.request).f(this);
        }
    }
}
