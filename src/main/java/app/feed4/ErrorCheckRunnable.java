/*
 * Decides how the home screen reacts to a URL passed in by ItemListCallback. If the URL contains a
 * decoded marker string, the home fragment shows its header and a decoded message and hides the
 * loading view. Otherwise a new request is built with RequestFactory and handed to
 * LoadHomeCallback. The first branch changes views, so run has to execute on the UI thread.
 */
package app.feed4;

import android.view.View;

import crypto.StringDecoder;
import net.RequestFactory;

public final class ErrorCheckRunnable implements Runnable {

    public final ItemListCallback owner;
    public final String url;

    public ErrorCheckRunnable(ItemListCallback _this, String url) {
        this.owner = _this;
        this.url = url;
    }

    @Override
    public final void run() {
        final String invalidUrl = StringDecoder.decode(8836124254227298174L);

        // A plain substring test, so the marker matches anywhere in the URL.
        if (this.url.contains(invalidUrl)) {
            final ItemListCallback callback = this.owner;
            callback.activity.homeHeader.setVisibility(View.VISIBLE);
            callback.activity.noInternetText.setText(StringDecoder.decode(8836124215572592510L));
            callback.activity.loadingView.setVisibility(View.GONE);

        } else {
            final ItemListCallback owner2 = this.owner;
            final HomeFragment fragment2 = owner2.activity;

            int attempt = HomeFragment.START_ATTEMPT;
            final cg.u_2 call = new cg.u_2();
            final cg.w_2 request = RequestFactory.create(8836117111696684926L, new cg.w_2.a_2());
            // Each run starts a new one-element counter, so LoadHomeCallback's retries for this
            // request begin at zero.
            final int[] attempts = {0};

            call.b(request).f(new LoadHomeCallback(fragment2, attempts, call, request));
        }
    }
}
