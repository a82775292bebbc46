/*
 * Handles the reply to the home-data request that TitleCheckRunnable sends. It reads an array from
 * the JSON body and stores the URL parts from it on the fragment. It then posts
 * ShowLoadingRunnable to the UI thread and binds the three category labels to their click
 * listeners. On a network failure it resends the same request with the same client, counting
 * attempts in an array shared with the caller.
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

public final class HomeDataCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * One-element array, so the count survives each resend of this same callback; the caller
     * creates it at zero.
     */
    public final int[] retryCount;
    public final HttpClient call;
    public final HttpRequest request;

    @Override
    public void onResponse(Call httpCall, final Response response) {
        try {
            if (response.isSuccessful()) {
                // OkHttp's string() reads the whole body and closes it, so the body can't be read
                // a second time.
                final var responseData = response.body().string();
                final var json = new JSONObject(responseData);
                final var jsonArray = json.getJSONArray(StringDecoder.decode(8836484477429380990L));
                // Every element overwrites the same three fields, so the last one wins. One
                // runnable is posted after the loop and starts the load. An empty array does
                // nothing, and the spinner stays up.
                for (var i = 0; i < jsonArray.length(); ++i) {
                    final var jsonObject = jsonArray.getJSONObject(i);
                    this.fragment.baseUrl = jsonObject.getString(StringDecoder.decode(8836484455954544510L));
                    this.fragment.prefixUrl = jsonObject.getString(StringDecoder.decode(8836484417299838846L));
                    this.fragment.suffixUrl = jsonObject.getString(StringDecoder.decode(8836484378645133182L));
                    Log.d(StringDecoder.decode(8836484322810558334L), this.fragment.baseUrl);
                    Log.d(StringDecoder.decode(8836484258386048894L), this.fragment.prefixUrl);
                    Log.d(StringDecoder.decode(8836484193961539454L), this.fragment.suffixUrl);
                }
                if (jsonArray.length() > 0) {
                    if (this.fragment.getActivity() != null) {
                        this.fragment.getActivity().runOnUiThread(new ShowLoadingRunnable(this));
                    }
                    // These run even when getActivity() is null, because only the runnable is guarded.
                    this.fragment.seriesText.setOnClickListener(new SeriesClickListener(this));
                    this.fragment.movieText.setOnClickListener(new MovieClickListener(this));
                    this.fragment.allText.setOnClickListener(new AllClickListener(this));
                }
            } else {
                // An unsuccessful reply is closed without parsing, and the spinner is left as it
                // is.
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

    /**
     * Keeps the client and request so onFailure can enqueue an identical call.
     */
    public HomeDataCallback(HomeFragment fragment, int[] retryCount, HttpClient call, HttpRequest request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;
    }

    @Override
    public void onFailure(Call httpCall, final IOException e) {
        e.printStackTrace();
        // Trace: failures seen with count 0, 1 and 2 resend and raise it to 3; the fourth failure
        // only prints its stack trace, so at most four calls are made.
        if (this.retryCount[0] < 3) {
            final var counts = this.retryCount;
            counts[0] = counts[0] + 1;
            this.call.newCall(this.request).enqueue(this);
        }
    }
}
