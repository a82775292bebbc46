/*
 * First step of the home load. A successful reply's JSON array is read, and for each element one
 * string field is handed to a ShowResultRunnable posted to the UI thread. That runnable either
 * ends loading with a message or starts the InfoLoadCallback request. Network failures re-send the
 * same request with this instance, counting attempts in a shared one-element array, as
 * InfoLoadCallback does.
 */
package app.catalog;

import android.util.Log;

import cg.w_2;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class TagLoadCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * The array lets the count persist in place across re-sends that reuse this instance.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final w_2 request;

    public TagLoadCallback(HomeFragment fragment, int[] retries, cg.u_2 client, w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    // Re-sends the request up to three times on a network failure.
    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (this.retries[0] < 3) {
            this.retries[0] = this.retries[0] + 1;
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        HomeFragment fragment = this.fragment;
        try {
            if (response.isSuccessful()) {
                String string = response.body().string();
                JSONArray jsonArray = new JSONObject(string).getJSONArray(StringDecoder.decode(8836894814309873534L));
                // One ShowResultRunnable is posted per element. For example, two elements without
                // the marker start the info request twice, each with its own counter.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String string2 = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836894792835037054L));
                    // Logs categoryNames, not the value just read.
                    Log.d(StringDecoder.decode(8836894741295429502L), String.valueOf(fragment.categoryNames));
                    // When getActivity() is null the value just read is discarded.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ShowResultRunnable(this, string2));
                    }
                }
            } else {
                // Unlike InfoLoadCallback, closes the Response itself, which also closes its body.
                response.close();
            }
        } catch (IOException | JSONException e) {
            // A read or parse failure prints a trace, and nothing is posted for the remaining
            // elements.
            e.printStackTrace();
        }
    }
}
