/*
 * Callback for the prefix request that SearchDialogFragment sends when its view is created. A
 * successful body is parsed as JSON, and each array entry writes urlPrefix and imageUrlPrefix into
 * the dialog. If the array has entries and the dialog is attached, ScrollLoadTask is posted to the
 * UI thread to start page one. A transport failure enqueues the same request again with this same
 * callback, counting attempts in the shared array.
 */
package app.home5;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import app.http.HttpClient;
import app.http.HttpRequest;
import okhttp3.Response;
import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the search URL prefixes, then starts the first page request; retries up to 3 times on failure.
 */
public final class SearchPageCallback implements Callback {
    public final SearchDialogFragment dialog;
    public final int[] attempts;
    public final HttpClient client;
    public final HttpRequest request;

    public SearchPageCallback(SearchDialogFragment dialog, int[] attempts, HttpClient client, HttpRequest request) {
        this.dialog = dialog;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // A non-2xx answer is not retried, because onFailure runs only for transport errors.
            // The else branch just closes the body and leaves the dialog without a first page.
            if (response.isSuccessful()) {
                String respBody = response.body().string();
                JSONObject jsonObject = new JSONObject(respBody);
                JSONArray  array = jsonObject.getJSONArray(StringDecoder.decode(8836737691521283966L));

                // Each element overwrites both prefixes, so the last element's prefixes stay. One
                // first-page fetch is posted after the loop, and an empty array starts no fetch.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject latestObj = array.getJSONObject(i);
                    dialog.urlPrefix = latestObj.getString(StringDecoder.decode(8836737670046447486L));
                    dialog.imageUrlPrefix = latestObj.getString(StringDecoder.decode(8836737631391741822L));
                    Log.d(StringDecoder.decode(8836737605621938046L), dialog.imageUrlPrefix);
                    Log.d(StringDecoder.decode(8836737558377297790L), dialog.urlPrefix);
                }
                if (array.length() > 0 && dialog.getActivity() != null) {
                    dialog.getActivity().runOnUiThread(new ScrollLoadTask(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // An unreadable body or malformed JSON is only logged; nothing retries it.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // attempts[0] starts at 0, so retries happen at 0, 1 and 2. That gives four calls in all
        // before further failures are only logged.
        if (attempts[0] < 3) {
            attempts[0]++;
            client.newCall(request).enqueue(this);
        }
    }
}
