/*
 * Volley error listener for the cinema feed request. A 404 hides the cinema section. A 508 with
 * retries left waits delayMillis and then re-issues the same url with a new EntriesJsonListener
 * and a new FeedRetryCallback that has one retry fewer. Any other outcome hides the heading and
 * results list.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

import static crypto.StringDecoder.decode;

public final class FeedRetryCallback implements Response.ErrorListener {

    public final SearchFragment fragment;
    /**
     * Counts down through the chain of new callbacks. For example, 2 allows two delayed re-issues
     * before a third 508 falls through to hiding.
     */
    public final int retriesLeft;
    public final String url;
    public final int delayMillis;


    public FeedRetryCallback(int retriesLeft, int delayMillis, SearchFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        NetworkResponse response = error.networkResponse;
        // error.networkResponse may be null, so both status checks test it before reading the code.
        if (response != null && response.statusCode == 404) {
            fragment.cinemaLayout.setVisibility(View.GONE);
        } else {
            // A 508 with retriesLeft at 0, or any other status, goes on to the hiding code below.
            if (response != null && response.statusCode == 508 && retriesLeft > 0) {
                // Copied into a final local so the anonymous Runnable can capture it.
                final int retries = retriesLeft - 1;
                Log.d(decode(8836918299191048062L), decode(8836918239061505918L));

                // The no-argument Handler binds to the current thread's looper. Volley delivers
                // errors on the main thread, so the retry is posted there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-issue the feed request with one retry fewer
                        EntriesJsonListener listener = new EntriesJsonListener(fragment);
                        FeedRetryCallback retryCallback = new FeedRetryCallback(retries, delayMillis, fragment, url);
                        JsonObjectRequest request = new JsonObjectRequest(url, listener, retryCallback);
                        fragment.requestQueue.a(request);
                    }
                }, delayMillis);
                // Returning here keeps the views visible while the retry is pending.
                return;
            }
            fragment.linerTextCinemaLayout.setVisibility(View.GONE);
            fragment.cinemaResultsRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }
}
