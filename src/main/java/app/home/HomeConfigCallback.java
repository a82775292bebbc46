/*
 * OkHttp callback for the config request. On success it reads a JSON array, stores each item's URL
 * string in fragment.serverUrl and attaches the three category click listeners. It then posts one
 * RandomServerLoader to the UI thread, which starts the home feed requests. An IOException
 * re-enqueues the same request while the shared counter is below 3.
 */
package app.home;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeConfigCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * The creator shares this one-element array, and only slot 0 is used. Starting at 0, the
     * request is retried at most 3 times, for 4 attempts in total.
     */
    public final int[] retryCount;
    public final HttpClient client;
    public final HttpRequest request;

    public HomeConfigCallback(HomeFragment fragment, int[] retryCount, HttpClient client, HttpRequest request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // With counts 0, 1 and 2 the request is re-enqueued. At 3 the failure is only printed, and
        // nothing here changes the UI.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            // Enqueuing this same callback again keeps later failures counting on the same array.
            client.newCall(request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseContent = response.body().string();
                JSONObject jsonObject = new JSONObject(responseContent);
                // If this key is missing, a JSONException is thrown. It is caught below and only
                // printed, so no listeners or loader are set up.
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836779391358760830L));
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject currentObject = jsonArray.getJSONObject(index);
                    // Every item overwrites serverUrl, so with several items the last one wins. One
                    // loader is posted after the loop.
                    fragment.serverUrl = currentObject.getString(StringDecoder.decode(8836779369883924350L));
                    Log.d(StringDecoder.decode(8836779331229218686L), fragment.serverUrl);
                    // These listeners keep this callback and read fragment.serverUrl only when
                    // clicked, not when attached.
                    fragment.seriesText.setOnClickListener(new SeriesClickListener(this));
                    fragment.movieText.setOnClickListener(new MovieClickListener(this));
                    fragment.allText.setOnClickListener(new AllClickListener(this));
                }
                // An empty array leaves serverUrl unset and starts no feed requests. A fragment
                // with no activity also skips the loader.
                if (jsonArray.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new RandomServerLoader(this));
                }
            } else {
                // The body of a non-success response is read and dropped. HTTP errors are not
                // retried; only onFailure retries.
                response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
