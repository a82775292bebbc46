/*
 * Error listener for the series search request, built like AnimeRetryErrorListener but answering
 * with SeriesResponseHandler and the Zid section views. After a 508 with retries left, it waits
 * retryDelay milliseconds and resends the same url with a new listener holding one fewer retry. A
 * 404 hides zidLayout. Any other failure, or a 508 with no retries left, hides the heading and the
 * result list.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.strings.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

public final class SeriesRetryErrorListener implements Response.ErrorListener {

    public final SearchFragment fragment;
    public final int retriesLeft;
    public final String url;
    public final int retryDelay;

    public SeriesRetryErrorListener(int retriesLeft, int retryDelay, SearchFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.retryDelay = retryDelay;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        NetworkResponse response = error.networkResponse;

        if (response != null && response.statusCode == 404) {
            fragment.zidLayout.setVisibility(View.GONE);
        } else if (response != null && response.statusCode == 508 && retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836922770252003198L), StringDecoder.decode(8836922710122461054L));

            // The count goes down in a new listener, so each instance's fields stay fixed. With
            // retriesLeft 2, two resends can follow before a further 508 falls to the else branch.
            int nextRetries = retriesLeft - 1;
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SeriesResponseHandler responseListener = new SeriesResponseHandler(fragment);
                    SeriesRetryErrorListener errorListener = new SeriesRetryErrorListener(nextRetries, retryDelay, fragment, url);
                    JsonObjectRequest request = new JsonObjectRequest(url, responseListener, errorListener);
                    fragment.requestQueue.a(request);
                }
            }, retryDelay);
        } else {
            fragment.linerTextZidLayout.setVisibility(View.GONE);
            fragment.zdResultsRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }

    }

}
