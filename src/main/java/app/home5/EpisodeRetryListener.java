/*
 * Error listener for the preview request that RefreshHomeRunnable queues. Only an HTTP 508
 * response with retries left is retried: after delayMillis it queues the same URL again with a new
 * HomeItemsListener and a listener holding one fewer retry. Any other error, or a 508 with none
 * left, hides the spinner and shows the home message layout.
 */
package app.home5;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EpisodeRetryListener implements Response.ErrorListener {

	public final int retriesLeft;
	public final int delayMillis;
	public final HomeFragment fragment;
	public final String url;

	public EpisodeRetryListener(int maxRetryCount, int time, HomeFragment fragment, String url) {
		this.fragment = fragment;
		retriesLeft = maxRetryCount;
		this.url = url;
		delayMillis = time;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		if (error.networkResponse != null && error.networkResponse.statusCode == 508) {
			if (retriesLeft > 0) {
				Log.d(StringDecoder.decode(8836742609258837886L), StringDecoder.decode(8836742549129295742L));
				// Starting from 3, the chain carries 2, 1 and then 0 retries left, so at most
				// three re-sends happen before the final branch.
				int retries = retriesLeft - 1;
				// new Handler() binds to the calling thread's looper, which is where the delayed
				// re-send runs.
				new Handler().postDelayed(() -> {
					JsonObjectRequest request = new JsonObjectRequest(url, new HomeItemsListener(fragment),
							new EpisodeRetryListener(retries, delayMillis, fragment, url));
					fragment.requestQueue.add(request);
				}, delayMillis);
				return;
			}
		}
		fragment.spinKit.setVisibility(View.GONE);
		fragment.homeTextLayout.setVisibility(View.VISIBLE);
		error.printStackTrace();
	}
}
