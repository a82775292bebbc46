/*
 * Fetches a JSON list for the server activity, retrying after failures, and stores each entry's
 * link string in activity.fetchedLink, logging each one. Every entry overwrites that field, so
 * after the loop it holds the last entry's link. When the array has entries, a FetchPageTask is
 * posted to the UI thread. The retry counter is a one-element array shared across attempts.
 */
package app.server3;

import android.util.Log;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import crypto.StringDecoder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ListFetchCallback implements Callback {

    public final Server_Activity_HD activity;

    public final int[] retryCount;

    public final cg.u_2 client;

    public final cg.w_2 request;

    public ListFetchCallback(Server_Activity_HD activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // If the request fails, retry up to three times
        int i = this.retryCount[0];
        // Counts 0, 1 and 2 each send one more attempt and raise the count; at 3 the failure is
        // only printed.
        if (i < 3) {
            retryCount[0] = i + 1;
            this.client.b(request).f(ListFetchCallback.this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ListFetchCallback listFetchCallback = ListFetchCallback.this;
        Server_Activity_HD activity = listFetchCallback.activity;
        try {
            if (response.isSuccessful()) {
                // Both keys are decoded again on each call; the link key is decoded once per entry
                // inside the loop.
                String episodesKey = StringDecoder.decode(8836872489069868926L);
                JSONObject result = new JSONObject(response.body().string());
                JSONArray entries = result.getJSONArray(episodesKey);
                for (int i = 0; i < entries.length(); i++) {
                    String linkKey = StringDecoder.decode(8836872467595032446L);
                    JSONObject entry = entries.getJSONObject(i);
                    // This field is written from OkHttp's background thread; if the entries carry
                    // links a then b, it ends as b.
                    activity.fetchedLink = entry.getString(linkKey);
                    Log.d(StringDecoder.decode(8836872428940326782L), activity.fetchedLink);
                }
                // The length check keeps an empty array from posting the task, and fetchedLink
                // then keeps its earlier value.
                if (entries.length() > 0) {
                    FetchPageTask fetchPageTask = new FetchPageTask(this);
                    activity.runOnUiThread(fetchPageTask);
                }
            } else {
                // Read the body so that it is consumed and closed.
                response.body().string();
            }
        } catch (IOException | JSONException e) {
            // A JSON error ends the loop, and no task is posted.
            e.printStackTrace();
        }
    }
}
