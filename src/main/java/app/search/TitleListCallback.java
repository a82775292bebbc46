/*
 * Handles the first request from HomeFragment.onCreateView. For each element of the JSON array, it
 * reads one string and posts a TitleCheckRunnable with it to the UI thread. An array with several
 * elements therefore starts several checks, and possibly several home-data requests. Failures
 * resend the same request with a shared counter, as HomeDataCallback does.
 */
package app.search;

import android.util.Log;
import android.view.View;

import okhttp3.Call;
import okhttp3.Callback;
import app.http.HttpClient;
import app.http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public final class TitleListCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * Single-element array that onCreateView creates at zero; it is kept across resends of this
     * same callback.
     */
    public final int[] retryCount;
    public final HttpClient call;
    public final HttpRequest request;

    @Override
    public void onResponse(Call httpCall, final Response response) {
        try {
            if (response.isSuccessful()) {
                final var responseData = response.body().string();
                final var json = new JSONObject(responseData);
                // A missing array key throws JSONException, which is handled below by hiding the
                // spinner.
                final var jsonArray = json.getJSONArray(StringDecoder.decode(8836483884723894142L));

                for(int i = 0; i < jsonArray.length(); ++i) {
                    final var jsonObject = jsonArray.getJSONObject(i);
                    final var text = jsonObject.getString(StringDecoder.decode(8836483863249057662L));
                    // Logs the fragment's titles list, not the value just read.
                    Log.d(StringDecoder.decode(8836483824594351998L), String.valueOf(this.fragment.titles));
                    // When getActivity() returns null, no runnable is posted and the load stops there for
                    // that element.
                    if (this.fragment.getActivity() != null) {
                        this.fragment.getActivity().runOnUiThread(new TitleCheckRunnable(this, text));
                    }
                }
            } else {
                // A failed status only closes the body; no runnable is posted, so the spinner
                // keeps showing.
                response.body().close();
            }
        } catch (final JSONException | IOException e) {
            e.printStackTrace();
            // The spinner stops and the error layout shows, as the page's other error paths do.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(() -> {
                    this.fragment.spinKit.setVisibility(View.GONE);
                    this.fragment.homeTextLayout.setVisibility(View.VISIBLE);
                });
            }
        }
    }

    public TitleListCallback(HomeFragment fragment, int[] retryCount, HttpClient call, HttpRequest request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;
    }

    @Override
    public void onFailure(Call httpCall, final IOException e) {
        e.printStackTrace();
        // Counts 0, 1 and 2 allow a resend; after three resends, further failures are only
        // printed.
        if (this.retryCount[0] < 3) {
            final var counts = this.retryCount;
            counts[0] = counts[0] + 1;
            this.call.newCall(this.request).enqueue(this);
        }
    }
}
