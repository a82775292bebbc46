/*
 * Runs on the UI thread for one string that UrlCallback posts. If the string contains a marker, it
 * shows a message and hides the spinner. Otherwise it starts the configuration request whose reply
 * ConfigCallback handles.
 */
package app.anime;

import android.view.View;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import network.RequestFactory;

public final class FetchRunnable implements Runnable {

    public final UrlCallback owner;

    public final String query;

    public FetchRunnable(UrlCallback owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void run() {
        // The string is matched with contains(), so the marker may sit anywhere in it.
        if (query.contains(StringDecoder.decode(8836558488305825662L))) {
            owner.fragment.homeTextLayout.setVisibility(View.VISIBLE);

            owner.fragment.notInternetText.setText(StringDecoder.decode(8836558445356152702L));

            owner.fragment.loadingSpinner.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = owner.fragment;

            u_2 client = new u_2();
            w_2 request = RequestFactory.build(8836553321460168574L, new w_2.a_2());
            // A fresh counter for each run, so every posted string gets its own three retries.
            int[] retries = {0};
            client.b(request).f(new ConfigCallback(fragment, retries, client, request));

        }
    }
}
