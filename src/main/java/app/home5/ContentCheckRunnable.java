/*
 * Runs on the UI thread once for each value ItemsCallback reads. If the text contains a marker
 * string, it shows the home message layout with a fixed text and hides the spinner. Otherwise it
 * sends the server-settings request handled by ContentCallback, with a fresh retry counter
 * starting at 0.
 */
package app.home5;

import android.view.View;

import crypto.StringDecoder;

public final class ContentCheckRunnable implements Runnable {
	public final String text;
	public final ItemsCallback callback;

	public ContentCheckRunnable(ItemsCallback callback, String text) {
		this.callback = callback;
		this.text = text;
	}

	@Override
	public final void run() {
		if (text.contains(StringDecoder.decode(8836744280001116030L))) {
			callback.fragment.homeTextLayout.setVisibility(View.VISIBLE);
			callback.fragment.notInternetText.setText(StringDecoder.decode(8836744249936344958L));
			callback.fragment.spinKit.setVisibility(View.GONE);
		} else {
			// Load the server settings, which then trigger the home content requests
			HomeFragment fragment = callback.fragment;
			cg.u_2 client = new cg.u_2();
			cg.w_2 request = be.f_2.a(8836740156832511870L, new cg.w_2.a_2());
			int[] retries = {0};
			client.b(request).f(new ContentCallback(fragment, retries, client, request));
		}
	}
}
