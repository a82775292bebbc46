/*
 * Runs on the UI thread for one section entry. If the entry's text contains a decoded marker, it
 * shows homeTextLayout with a message and hides the spinner; otherwise it sends the category
 * request handled by CategoryCallback.
 */
package app.home.ui3;

import android.view.View;

import crypto.StringDecoder;

import requests.RequestFactory;

public final class SectionItemRunnable implements Runnable {
    public final SectionCallback owner;
    public final String responseText;

    public SectionItemRunnable(SectionCallback owner, String responseText) {
        this.owner = owner;
        this.responseText = responseText;
    }

    @Override
    public void run() {
        if (responseText.contains(StringDecoder.decode(8836586392708347774L))) {
            SectionCallback owner = this.owner;
            owner.owner.homeTextLayout.setVisibility(View.VISIBLE);
            SectionCallback owner2 = this.owner;
            owner2.owner.notInternetText.setText(StringDecoder.decode(8836586362643576702L));
            owner.owner.loadingSpinner.setVisibility(View.GONE);
            return;
        }
        SectionCallback owner3 = this.owner;
        int retryStart = HomeFragment.RETRY_START;



        cg.u_2 client = new cg.u_2();
        // The request is built from a fixed key and gets a fresh counter starting at RETRY_START,
        // so each runnable's request keeps its own retry count.
        cg.w_2 request = RequestFactory.build(8836582029021575038L, new cg.w_2.a_2());
        int[] retryCount = {HomeFragment.RETRY_START};
        client.b(request).f(new CategoryCallback(owner3.owner, retryCount, client, request));

    }
}
