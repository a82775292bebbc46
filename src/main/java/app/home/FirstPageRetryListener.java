/*
 * Volley error handler for the home page's first request. When the server answered with status 508
 * and retries remain, it reissues the same URL after delayMs, with a new listener that holds one
 * retry less. Any other error gives up at once, as does a missing network response such as a
 * timeout, or running out of retries: homeTextLayout is shown and the progress bar is hidden.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class FirstPageRetryListener implements Response.ErrorListener {

    /**
     * Retries still allowed. A value of 3 permits three more requests after the first, four in
     * all.
     */
    public final int retries;
    public final String url;
    public final int delayMs;
    public final HomeFragment fragment;

    public FirstPageRetryListener(final int retries, final int delayMs, final HomeFragment fragment, final String url) {
        this.fragment = fragment;
        this.retries = retries;
        this.url = url;
        this.delayMs = delayMs;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        final NetworkResponse networkResponse = error.networkResponse;
        // Retry only after a 508 response while retries remain
        if (!(networkResponse != null && networkResponse.statusCode == 508 && retries > 0)) {
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            error.printStackTrace();
            return;
        }
        Log.d(StringDecoder.decode(8836778231717590910L),
                StringDecoder.decode(8836778171588048766L));
        final int retriesLeft = retries - 1;
        // new Handler() binds to the looper of the thread running onErrorResponse, so the retry is
        // queued on that thread after delayMs.
        final android.os.Handler handler = new android.os.Handler();
        final Runnable runner = new Runnable() {
            @Override
            public void run() {
                fragment.requestQueue.a(new JsonObjectRequest(url,
                        new FirstPageListener(fragment),
                        new FirstPageRetryListener(retriesLeft, delayMs, fragment, url)));
            }
        };
        handler.postDelayed(runner, delayMs);
    }
}
