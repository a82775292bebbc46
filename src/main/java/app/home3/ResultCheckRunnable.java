/*
 * Runs on the UI thread for one keyword from SearchPageCallback. A keyword containing the marker
 * substring shows the message layout with fixed text and hides the spinner. Any other keyword
 * starts the home config request with a fresh client and a zero retry count.
 */
package app.home3;

import android.view.View;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import request.RequestFactory;

public final class ResultCheckRunnable implements Runnable {
    public final SearchPageCallback owner;
    public final String keyword;

    public ResultCheckRunnable(SearchPageCallback owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        // Each entry posts its own runnable, so several unmarked keywords each start a separate
        // config request with its own counter.
        if (keyword.contains(StringDecoder.decode(8837057636520064894L))) {
            SearchPageCallback owner = this.owner;
            owner.activity.homeTextLayout.setVisibility(View.VISIBLE);
            owner.activity.notInternetText.setText(StringDecoder.decode(8837057602160326526L));
            owner.activity.loadingSpinner.setVisibility(View.GONE);
        } else {
            HomeFragment activity = owner.activity;
            u_2 client = new u_2();
            w_2 request = RequestFactory.build(8837052306465650558L, new w_2.a_2());
            int[] retryCount = {0};
            client.b(request).f(new HomeCallback(activity, retryCount, client, request));
        }
    }
}
