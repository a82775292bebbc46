/*
 * Decides what the day results section shows when a Volley request for it fails, and retries after
 * a delay on status 508. Each retry builds a fresh request with ItemsJsonListener and a new
 * listener that holds one fewer retry. The count therefore travels with the instances rather than
 * in shared state.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

/**
 * Error handler for episode requests. It retries only when networkResponse.statusCode is 508, waiting
 * delayMs before each retry.
 */
public final class RetryErrorListener4 implements Response.ErrorListener {
    public final int delayMs;
    public final SearchFragment fragment;
    public final int retriesLeft;
    public final String url;

    public RetryErrorListener4(int retriesLeft, int delayMs, SearchFragment fragment, String url) {
        this.delayMs = delayMs;
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // A 404 hides only dayLayout. A missing networkResponse, meaning no HTTP reply at all, or
        // any other non-508 status hides the label and the list.
        if (networkResponse != null && networkResponse.statusCode == 404) {
            this.fragment.dayLayout.setVisibility(View.GONE);
        } else if (networkResponse == null || networkResponse.statusCode != 508) {
            this.fragment.linerTextDayLayout.setVisibility(View.GONE);
            this.fragment.dayResultsRecycler.setVisibility(View.GONE);
            volleyError.printStackTrace();
        } else {
            if (this.retriesLeft > 0) {
                Log.d(StringDecoder.decode(8836927713759360894L), StringDecoder.decode(8836927653629818750L));
                // For example, retriesLeft 2 allows two delayed resends. A third 508 then reaches
                // the branch below and hides the section.
                final int attemptsLeft = this.retriesLeft - 1;
                // new Handler() binds to the Looper of the thread running onErrorResponse, so that
                // thread must have one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        SearchFragment searchFragment = fragment;
                        ItemsJsonListener responseListener = new ItemsJsonListener(searchFragment);
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, responseListener, new RetryErrorListener4(attemptsLeft, delayMs, searchFragment, url));
                        searchFragment.requestQueue.a(jsonObjectRequest);
                    }
                }, (long) this.delayMs);
                return;
            }
            this.fragment.linerTextDayLayout.setVisibility(View.GONE);
            this.fragment.dayResultsRecycler.setVisibility(View.GONE);
            volleyError.printStackTrace();
        }
    }
}
