/*
 * Volley error handler for the egydead search request. A 404 hides the egydead section. A 508 with
 * retries left resends the same URL after delayMs, with a new ParseListListener and a new handler
 * of this class. Any other error, including a 508 at zero retries, hides the egydead label and
 * recycler.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

public final class RetrySecondaryErrorListener implements Response.ErrorListener {
  public final SearchFragment fragment;
  public final int retries;
  public final String url;
  public final int delayMs;

  public RetrySecondaryErrorListener(int retries, int delayMs, SearchFragment fragment, String url) {
    this.fragment = fragment;
    this.retries = retries;
    this.url = url;
    this.delayMs = delayMs;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    NetworkResponse response = error.networkResponse;
    SearchFragment fragment = this.fragment;
    // A null networkResponse means no HTTP status was received, as with a timeout or a lost
    // connection, so the error goes to the last branch.
    if (response != null && response.statusCode == 404) {
      fragment.egydeadLayout.setVisibility(View.GONE);
    } else if (response != null && response.statusCode == 508 && retries > 0) {
      // Retry the same request after a delay while the server reports 508
      Log.d(
          crypto.StringDecoder.decode(8836920970660706174L),
          crypto.StringDecoder.decode(8836920910531164030L));
      // The count drops by one per resend. With 2 retries, two more 508 replies are resent and the
      // third one hides the section.
      int nextRetries = retries - 1;
      // The Handler uses the Looper of the thread that delivered the error, and the delayed
      // request is queued from that thread.
      new Handler().postDelayed(
          new Runnable() {
            @Override public final void run() {
              RetrySecondaryErrorListener outer = RetrySecondaryErrorListener.this;
              SearchFragment fragment = outer.fragment;
              int index = SearchFragment.START_INDEX;
              ParseListListener listener =
                  new ParseListListener(fragment);
              JsonObjectRequest jsonRequest =
                  new JsonObjectRequest(
                      outer.url,
                      listener,
                      new RetrySecondaryErrorListener(nextRetries, outer.delayMs, fragment, outer.url));
              fragment.requestQueue.a(jsonRequest);
            }
          },
          delayMs);
    } else {
      fragment.linerTextEgydeadLayout.setVisibility(View.GONE);
      fragment.egydeadRecycler.setVisibility(View.GONE);
      error.printStackTrace();
    }
  }
}
