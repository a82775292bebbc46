/*
 * Error listener for the episodes request from RefreshHomeRunnable. It works like
 * EpisodeRetryListener but re-queues with SecondaryResultsListener. On HTTP 508 with retries left
 * it waits delayMillis and queues the same URL with a listener holding one fewer retry. Otherwise
 * it only hides the spinner and leaves homeTextLayout as it was.
 */
package app.home5;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PreviewRetryListener implements Response.ErrorListener {

    public final int retriesLeft;
    public final int delayMillis;
    public final HomeFragment fragment;
    public final String url;

    public PreviewRetryListener(int maxRetryCount, int time, HomeFragment fragment, String url) {
        this.fragment = fragment;
        retriesLeft = maxRetryCount;
        this.url = url;
        delayMillis = time;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // networkResponse is null for errors with no HTTP reply, so those skip the retry and go
        // straight to hiding the spinner.
        if (error.networkResponse != null && error.networkResponse.statusCode == 508) {
            if (retriesLeft > 0) {
                Log.d(StringDecoder.decode(8836744443209873278L), StringDecoder.decode(8836744383080331134L));
                // From the initial 3, re-sends carry 2, 1 and 0 retries left, so this URL is tried
                // at most four times in all.
                int retries = retriesLeft - 1;
                new Handler().postDelayed(() -> {
                    JsonObjectRequest request = new JsonObjectRequest(url, new SecondaryResultsListener(fragment),
                            new PreviewRetryListener(retries, delayMillis, fragment, url));
                    fragment.requestQueue.add(request);
                }, delayMillis);
                return;
            }
        }
        fragment.spinKit.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
