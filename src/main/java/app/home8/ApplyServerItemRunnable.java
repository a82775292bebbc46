/*
 * Handles one value read by ServerListCallback, on the UI thread. A value containing the decoded
 * marker shows the message layout with a decoded text and hides the spinner. Any other value
 * builds a request and passes it to a ServerCategoryCallback, which reads the category entries.
 */
package app.home8;

import android.view.View;

import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import http.RequestFactory;

public final class ApplyServerItemRunnable implements Runnable {

    public final ServerListCallback parent;
    public final String body;

    public ApplyServerItemRunnable(ServerListCallback parent, String body) {
        this.parent = parent;
        this.body = body;
    }

    @Override
    public final void run() {
        ServerListCallback callback = this.parent;
        HomeFragment fragment = callback.fragment;
        String body = this.body;
        if (body.contains(StringDecoder.decode(8837180116102444926L))) {
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
            fragment.noInternetText.setText(StringDecoder.decode(8837180090332641150L));
            fragment.loadingSpinner.setVisibility(View.GONE);
        } else {
            int initialPage = HomeFragment.INITIAL_PAGE;
            fragment.getClass();
            final u_2 httpClient = new u_2();
            final w_2 httpRequest = RequestFactory.create(8837175825430116222L, new w_2.a_2());
            // A one-element array, so ServerCategoryCallback can count its retries in place; each
            // run starts from zero.
            final int[] retryCount = {0};
            httpClient.b(httpRequest).f(new ServerCategoryCallback(fragment, retryCount, httpClient, httpRequest));
        }
    }
}
