/*
 * Volley error handler for the request that SecondPageListener handles, using the same scheme as
 * FirstPageRetryListener. A 508 response with retries left is reissued after delayMs, with a fresh
 * SecondPageListener and a listener holding one retry less. Anything else shows homeTextLayout and
 * hides progressBar, the same views the first row's handler uses, so a failure of this row alone
 * brings up the page's error layout.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class SecondPageRetryListener implements Response.ErrorListener {

    public final int retries;
    public final String url;
    public final int delayMs;
    public final HomeFragment fragment;

    public SecondPageRetryListener(final int retries, final int delayMs, final HomeFragment fragment, final String url) {
        this.fragment = fragment;
        this.retries = retries;
        this.url = url;
        this.delayMs = delayMs;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        final NetworkResponse networkResponse = error.networkResponse;
        if (!(networkResponse != null && networkResponse.statusCode == 508 && retries > 0)) {
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            error.printStackTrace();
            return;
        }
        Log.d(StringDecoder.decode(8836777737796351870L),
                StringDecoder.decode(8836777677666809726L));
        // Example: a listener built with 2 passes on 1, then 0, so at most two retries follow the
        // first request.
        final int retriesLeft = retries - 1;
        final android.os.Handler handler = new android.os.Handler();
        final Runnable runner = new Runnable() {
            @Override
            public void run() {
                fragment.requestQueue.a(new JsonObjectRequest(url,
                        new SecondPageListener(fragment),
                        new SecondPageRetryListener(retriesLeft, delayMs, fragment, url)));
            }
        };
        handler.postDelayed(runner, delayMs);
    }
}
