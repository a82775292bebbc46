/*
 * Reads a JSON reply holding an array of entries and posts one ErrorLayoutUpdater per entry with
 * that entry's string. Any entry containing the marker therefore replaces the info screen with the
 * error layout. onResponse runs on OkHttp's worker thread. onFailure re-enqueues the same request
 * with this callback while the shared counter is below 3.
 */
package app.loader;

import app.crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoLinkCallback implements Callback {
    public final Info_Activity_MP activity;
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public InfoLinkCallback(Info_Activity_MP activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                JSONArray results = json.getJSONArray(StringDecoder.decode(8836654592494040958L));

                int i = 0;
                int len = results.length();
                while (i < len) {
                    JSONObject item = results.getJSONObject(i);
                    String link = item.getString(StringDecoder.decode(8836654571019204478L));
                    // One post per entry, each carrying its own string; the check itself happens
                    // later on the UI thread.
                    activity.runOnUiThread(new ErrorLayoutUpdater(this, link));
                    i++;
                }
            } else {
                // A non-success status only closes the body, and nothing is posted.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] arr = this.retries;
        // Once the counter reaches 3, the failure is only printed and no view changes.
        if (arr[0] < 3) {
            arr[0] = arr[0] + 1;
            this.client.newCall(this.request).enqueue(this);
            return;
        }
    }
}
