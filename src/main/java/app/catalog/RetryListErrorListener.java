/*
 * Volley error listener for the slider list request handled by ListResponseListener. Only an HTTP
 * 508 reply with retries left is tried again. After delayMillis, a new request to the same query
 * is queued with a new ListResponseListener and a new error listener holding one fewer retry.
 * Passing the same query keeps the choice of whether to skip the first element unchanged across
 * retries. Every other error hides loadingSpinner and shows homeTitleLayout.
 */
package app.catalog;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class RetryListErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    /**
     * Never changed after construction; each retry creates a new listener with one less, so the
     * chain ends when an error arrives at 0.
     */
    public final int retriesLeft;
    public final String query;
    public final int delayMillis;

   public RetryListErrorListener(int retriesLeft, int delayMillis, HomeFragment fragment, String query) {
       this.fragment = fragment;
       this.retriesLeft = retriesLeft;
       this.query = query;
       this.delayMillis = delayMillis;
   }

   // On HTTP 508 the request is sent again after a delay while retries are left.
   @Override
   public final void onErrorResponse(VolleyError volleyError) {
       int i;
       NetworkResponse networkResponse = volleyError.networkResponse;
       HomeFragment fragment = this.fragment;
       // Short-circuit order matters: i is assigned only when a 508 response is present.
       if (networkResponse == null || networkResponse.statusCode != 508 || (i = this.retriesLeft) <= 0) {
           fragment.loadingSpinner.setVisibility(View.GONE);
           fragment.homeTitleLayout.setVisibility(View.VISIBLE);
           volleyError.printStackTrace();
           return;
       }
       Log.d(StringDecoder.decode(8836894182949681022L), StringDecoder.decode(8836894122820138878L));
       final int remaining = i - 1;
       // The retry runs later through a Handler on the current thread's looper. Any number of
       // errors reaching here each schedules its own retry.
       new Handler().postDelayed(new Runnable() {
           @Override
           public final void run() {
               HomeFragment fragment = RetryListErrorListener.this.fragment;
               String query = RetryListErrorListener.this.query;
               ListResponseListener listener = new ListResponseListener(fragment, query);
               RetryListErrorListener errorListener = new RetryListErrorListener(remaining, RetryListErrorListener.this.delayMillis, fragment, query);
               JsonObjectRequest jsonRequest = new JsonObjectRequest(query, listener, errorListener);
               fragment.requestQueue.add(jsonRequest);
           }
       }, this.delayMillis);
   }
}
