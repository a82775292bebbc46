/*
 * Volley error handler for the coolcima search request. A 404 hides the coolcima section. A 508
 * with retries left schedules the same URL again after delayMs, using a new
 * ThirdSearchResultsHandler and a new listener of this class. Any other error, including a 508
 * with no retries left, hides the coolcima recycler and its label.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

public final class RetryErrorListener2 implements Response.ErrorListener {
  public final SearchFragment fragment;
  public final int retries;
  public final String url;
  public final int delayMs;

  public RetryErrorListener2(
      int retries,
      int delayMs,
      SearchFragment fragment,
      String url) {
    this.fragment = fragment;
    this.retries = retries;
    this.url = url;
    this.delayMs = delayMs;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    NetworkResponse response = error.networkResponse;
    SearchFragment fragment = this.fragment;
    // networkResponse is null when no HTTP reply arrived, for example on a timeout or with no
    // connection, so such errors take the last branch.
    if (response != null && response.statusCode == 404) {
      fragment.coolcimaLayout.setVisibility(View.GONE);
    } else if (response != null && response.statusCode == 508 && retries > 0) {
      // Retry the same request after a delay while the server reports 508
      Log.d(
          crypto.StringDecoder.decode(8836921511826585470L),
          crypto.StringDecoder.decode(8836921451697043326L));
      // Each reissue carries one fewer retry. Starting from 3, the request is resent at most three
      // more times; a 508 that arrives when retries is 0 falls through to the last branch.
      int nextRetries = retries - 1;
      // new Handler() binds to the Looper of the thread that delivers this error, and the delayed
      // resend runs on that thread.
      new Handler().postDelayed(
          new Runnable() {
            @Override public final void run() {
              RetryErrorListener2 outer = RetryErrorListener2.this;
              SearchFragment fragment = outer.fragment;
              int index = SearchFragment.START_INDEX;
              ThirdSearchResultsHandler listener =
                  new ThirdSearchResultsHandler(fragment);
              JsonObjectRequest jsonRequest =
                  new JsonObjectRequest(
                      outer.url,
                      listener,
                      new RetryErrorListener2(nextRetries, outer.delayMs, fragment, outer.url));
              fragment.requestQueue.a(jsonRequest);
            }
          },
          delayMs);
    } else {
      fragment.coolcimaResultsRecycler.setVisibility(View.GONE);
      fragment.linerTextCoolcimaLayout.setVisibility(View.GONE);
      error.printStackTrace();
    }
  }
}
