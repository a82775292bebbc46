/*
 * First step of the info screen's load: it reads a JSON array of entries, stores an id from it in
 * favoriteKey, and posts InfoLoader. InfoLoader then starts the HTML fetch handled by
 * InfoDetailCallback. onResponse runs on OkHttp's worker thread. onFailure re-enqueues the same
 * request with this callback while the shared counter is under 3.
 */
package app.loader;

import android.util.Log;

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

public final class InfoTitleCallback implements Callback {
    public final Info_Activity_MP activity;
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public InfoTitleCallback(Info_Activity_MP activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Info_Activity_MP act = activity;
        try {
            // A non-success status only closes the body; InfoLoader is not posted, so the detail
            // fetch never starts.
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                JSONArray results = json.getJSONArray(StringDecoder.decode(8836659858123945854L));

                int i = 0;
                int len = results.length();
                // Every entry overwrites favoriteKey, and the one InfoLoader posted after the loop
                // reads the last entry's id. An empty array posts nothing.
                while (i < len) {
                    JSONObject item = results.getJSONObject(i);
                    String id = item.getString(StringDecoder.decode(8836659836649109374L));
                    act.favoriteKey = id;
                    Log.d(StringDecoder.decode(8836659797994403710L), act.favoriteKey);
                    i++;
                }
                if (len > 0) {
                    act.runOnUiThread(new InfoLoader(this));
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
        int[] arr = this.retries;
        // After the third retry fails, nothing is posted and the load stops there.
        if (arr[0] < 3) {
            arr[0] = arr[0] + 1;
            this.client.newCall(this.request).enqueue(this);
            return;
        }
    }
}
