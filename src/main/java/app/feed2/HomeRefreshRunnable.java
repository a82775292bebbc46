/*
 * Runnable holding a JsonCallback and a url. If the url contains a fixed marker, it shows the home
 * fragment's message layout with a fixed text and hides the spinner. Otherwise it starts a
 * follow-up request whose result goes to a DetailCallback for the same HomeFragment, with a fresh
 * counter at 0.
 */
package app.feed2;

import android.view.View;

import app.requests.RequestFactory;
import app.strings.StringDecoder;

public final class HomeRefreshRunnable implements Runnable {

    public final JsonCallback owner;
    public final String url;

    public HomeRefreshRunnable(final JsonCallback owner, final String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {

        if (url.contains(StringDecoder.decode(8836949536488191870L))) {

            JsonCallback jsonCallback = owner;
            jsonCallback.owner.homeTextLayout.setVisibility(View.VISIBLE);
            jsonCallback.owner.notInternetText.setText(StringDecoder.decode(8836949506423420798L));
            jsonCallback.owner.spinKit.setVisibility(View.GONE);
        } else {

            HomeFragment fragment = owner.owner;
            cg.u_2 client = new cg.u_2();
            cg.w_2 request = RequestFactory.create(8836936819090028414L, new cg.w_2.a_2());
            int[] retryCount = {0};
            client.b(request).f(new DetailCallback(fragment, retryCount, client, request));
        }

    }

}
