/*
 * Handles the first home request, which HomeFragment.onCreateView enqueues. On failure it retries
 * the same request. On success it reads a JSON array and posts one ShowTitleRunnable per entry to
 * the UI thread. The attempts array is a one-element box, so the count survives across re-enqueued
 * calls that reuse this same callback object.
 */
package app.home2;

import android.util.Log;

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

public final class EpisodeListCallback implements Callback {
    public final HttpRequest request;
    public final int[] attempts;
    public final HomeFragment fragment;
    public final HttpClient client;
    public EpisodeListCallback(HomeFragment fragment2, int[] attempts, HttpClient client, HttpRequest request) {
        super();
        this.fragment = fragment2;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int i = this.attempts[0];
        // Retries while fewer than three have been made, with attempts[0] going 0→1, 1→2, 2→3. A
        // fourth failure only prints the trace and leaves the views untouched.
        if (i < 3) {
            int r = i + 1;
            this.attempts[0] = r;
            // A fresh Call is made from the stored request rather than reusing the failed one, and
            // this callback handles its result too.
            this.client.newCall(this.request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        HomeFragment fragment = this.fragment;
        try {
            if (response.isSuccessful()) {
                String jsonResponse = response.body().string();
                JSONObject storeObject = new JSONObject(jsonResponse);
                JSONArray storeArray = storeObject.getJSONArray(StringDecoder.decode(8837114682275690366L));
                // A JSONException on any entry ends the loop, but runnables already posted for
                // earlier entries still run.
                for (int i = 0; i < storeArray.length(); i = i + 1) {
                    JSONObject jsonObject = storeArray.getJSONObject(i);
                    String storeTitle = jsonObject.getString(StringDecoder.decode(8837114660800853886L));
                    Log.d(StringDecoder.decode(8837114626441115518L), String.valueOf(storeTitle));
                    // Checked per entry because the fragment can detach while the response is
                    // being read; a detached fragment drops that title.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ShowTitleRunnable(this, storeTitle));
                    }
                }
            } else {
                // A non-success status closes the unread body and makes no retry; only IOException
                // failures are retried.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
