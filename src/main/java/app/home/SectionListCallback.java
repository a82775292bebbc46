/*
 * OkHttp callback for the first request that HomeFragment makes. On success it reads a JSON array
 * and, for each item, posts a ContentCheckTask with that item's content string to the UI thread.
 * On IOException it re-enqueues the same request while the shared counter is below 3.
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

public final class SectionListCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * HomeFragment shares this one-element array starting at 0, which allows up to 3 retries, or 4
     * attempts in total.
     */
    public final int[] retryCount;
    public final HttpClient client;
    public final HttpRequest request;

    public SectionListCallback(HomeFragment fragment, int[] retryCount, HttpClient client, HttpRequest request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Counts 0, 1 and 2 re-enqueue this same callback. At 3 the failure is only printed.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.newCall(request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                // If this key is missing, a JSONException is caught below and only printed, and no
                // ContentCheckTask is posted.
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836780181632743294L));
                // Each item posts its own task. Several items can therefore start several config
                // requests, each with its own retry counter.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObj = jsonArray.getJSONObject(i);
                    String content = itemObj.getString(StringDecoder.decode(8836780160157906814L));
                    Log.d(StringDecoder.decode(8836780121503201150L), String.valueOf(content));
                    // Checked for each item, so a fragment that has lost its activity mid-loop
                    // skips the remaining items.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ContentCheckTask(this, content));
                    }
                }
            } else {
                // A non-success body is read and dropped. No retry is made for HTTP errors.
                response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
