/*
 * Volley error listener for the items request that ListResponseListener sends. Only an HTTP 508
 * reply is retried. After delayMillis, a new request to the same query is queued with a fresh
 * ItemsResponseListener and a new error listener holding one fewer retry, so the count travels
 * through constructors, not shared state. Any other error, a missing network response or an
 * exhausted count hides loadingSpinner and shows homeTitleLayout.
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

public final class RetryItemsErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    /**
     * Never changed after construction; each retry builds a new listener with this value minus
     * one. Starting at 3 as ListResponseListener passes it, the values go 3, 2, 1, 0, so at most
     * three re-sends happen.
     */
    public final int retriesLeft;
    public final String query;
    public final int delayMillis;

   public RetryItemsErrorListener(int retriesLeft, int delayMillis, HomeFragment fragment, String query) {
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
       // Because || short-circuits, i is assigned only when a network response exists with status
       // 508.
       if (networkResponse == null || networkResponse.statusCode != 508 || (i = this.retriesLeft) <= 0) {
           fragment.loadingSpinner.setVisibility(View.GONE);
           fragment.homeTitleLayout.setVisibility(View.VISIBLE);
           volleyError.printStackTrace();
           return;
       }
       Log.d(StringDecoder.decode(8836893542999553918L), StringDecoder.decode(8836893482870011774L));
       final int remaining = i - 1;
       // new Handler() uses the looper of the thread running this listener, and the request is
       // queued only after delayMillis has passed.
       new Handler().postDelayed(new Runnable() {
           @Override
           public final void run() {
               HomeFragment fragment = RetryItemsErrorListener.this.fragment;
               ItemsResponseListener listener = new ItemsResponseListener(fragment);
               String query = RetryItemsErrorListener.this.query;
               RetryItemsErrorListener errorListener = new RetryItemsErrorListener(remaining, RetryItemsErrorListener.this.delayMillis, fragment, query);
               JsonObjectRequest jsonRequest = new JsonObjectRequest(query, listener, errorListener);
               fragment.requestQueue.add(jsonRequest);
           }
       }, this.delayMillis);
   }
}
