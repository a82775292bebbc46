/*
 * Receives the OkHttp response that supplies the search dialog's lastTitle and baseUrl, then
 * starts its first page load. The JSON body's array is read entry by entry into the fragment. A
 * StartLoadRunnable is posted on the UI thread only when the array has entries and the fragment
 * still has an activity. A network failure re-enqueues the same request.
 */
package app.feed4;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import okhttp3.Call;
import okhttp3.Callback;
import app.http.HttpClient;
import app.http.HttpRequest;
import okhttp3.Response;
import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFetchCallback implements Callback {
    /**
     * This is a one-element array, created as {0} in onCreateView, so every retry of this callback
     * updates the same count.
     */
    public final int[] retryCount;
    public final HttpRequest request;
    public final HttpClient client;
    public final SearchDialogFragment owner;

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] arrn = retryCount;
        int n = arrn[0];
        // Counts 0, 1 and 2 each trigger a retry, which gives at most four attempts. After that
        // the failure is only printed and no load starts.
        if (n < 3) {
            arrn[0] = ++n;
            client.newCall(request).enqueue((Callback) this);
        }
    }
    @Override
    public void onResponse(Call call, Response httpResponse) {
        int i;
        JSONArray pageArray;
        try {
            if (httpResponse.isSuccessful()) {
                pageArray = new JSONObject(httpResponse.body().string()).getJSONArray(StringDecoder.decode(8836114521831405438L));
                // Each entry overwrites the fields, and one LoadTask, posted after the loop, reads
                // the last entry's. An empty array loads nothing.
                for (i = 0; i < pageArray.length(); ++i) {
                    JSONObject jsonItem = pageArray.getJSONObject(i);
                    owner.lastTitle = jsonItem.getString(StringDecoder.decode(8836114500356568958L));
                    owner.baseUrl = jsonItem.getString(StringDecoder.decode(8836114461701863294L));
                    Log.d(StringDecoder.decode(8836114423047157630L), owner.lastTitle);
                    Log.d(StringDecoder.decode(8836114358622648190L), owner.baseUrl);
                }
                FragmentActivity activity = owner.getActivity();
                // getActivity is null once the fragment is detached, and then no LoadTask is
                // started.
                if (pageArray.length() > 0 && activity != null) {
                    activity.runOnUiThread(new StartLoadRunnable(this));
                }
            } else {
                // A non-success status closes the body with no retry and no load.
                httpResponse.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public JsonFetchCallback(SearchDialogFragment m, int[] retryCount, HttpClient httpClient, HttpRequest request) {
        this.owner = m;
        this.retryCount = retryCount;
        this.client = httpClient;
        this.request = request;
    }
}
