/*
 * Handles the response that configures the home screen. It reads a JSON array, copies four strings
 * from each entry into the fragment and wires the three label listeners. After the loop it posts
 * one HomeRefreshTask to the UI thread, and that task starts the content requests. A transport
 * failure re-enqueues the same request through the same client, counted in a shared one-element
 * array.
 */
package app.feed;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class HomeLoadCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * One-element failure counter. onFailure enqueues this same object again, so every retry sees
     * and raises the same count.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    @Override
    public final void onResponse(Call call, Response response) {
        HomeFragment fragment = this.fragment;
        try {
            if (response.isSuccessful()) {
                JSONObject json = new JSONObject(response.body().string());
                JSONArray jsonArray = json.getJSONArray(StringDecoder.decode(8836763066188068734L));
                // Each entry overwrites the four fields, so the last entry's values stay, and one
                // HomeRefreshTask is posted after the loop (none when getActivity() returns null). An empty
                // array leaves the fields unset and the labels unwired.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    json = jsonArray.getJSONObject(i);
                    JSONObject jsonObject = json;
                    fragment.baseUrl = json.getString(StringDecoder.decode(8836763044713232254L));
                    fragment.categoryPath = jsonObject.getString(StringDecoder.decode(8836763010353493886L));
                    fragment.listPath = jsonObject.getString(StringDecoder.decode(8836762971698788222L));
                    fragment.detailPath = jsonObject.getString(StringDecoder.decode(8836762920159180670L));
                    Log.d(StringDecoder.decode(8836762847144736638L), fragment.baseUrl);
                    Log.d(StringDecoder.decode(8836762787015194494L), fragment.categoryPath);
                    Log.d(StringDecoder.decode(8836762722590685054L), fragment.listPath);
                    // Each listener keeps this callback and reads the fragment fields only when
                    // clicked. Replacing them on every entry leaves the last entry's listeners on
                    // the labels.
                    fragment.seriesLabel.setOnClickListener(new SeriesClickListener(this));
                    fragment.movieLabel.setOnClickListener(new MovieClickListener(this));
                    fragment.allLabel.setOnClickListener(new AnimeClickListener(this));
                }
                if (jsonArray.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new HomeRefreshTask(this));
                }
            } else {
                // A non-success status reads and discards the body. Nothing is configured and no
                // retry follows, because only onFailure retries.
                response.body().string();
            }
        }

        catch (IOException | JSONException e) {
            // On a parse or read error, the fields assigned before it keep their new values and no
            // refresh task is posted.
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Counter 0 on the first failure becomes 1 and the request is retried. At the fourth
        // failure the counter is already 3, so it stops: at most four attempts in all.
        if (this.retries[0] < 3) {
            this.retries[0] = this.retries[0] + 1;
            this.client.newCall(this.request).enqueue((Callback)this);
        }

    }

    public HomeLoadCallback(HomeFragment fragment, int[] retries, HttpClient client, HttpRequest request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }
}
