/*
 * Runs on the UI thread for one string taken from the list response. If the string contains a
 * decoded marker, the fragment shows its message layout with a decoded text and hides the spinner;
 * otherwise it starts a new request whose response is handled by HomeDataCallback.
 */
package app.home7;

import android.view.View;
import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import requests.RequestFactory;

public final class ErrorCheckRunnable implements Runnable {
    public final HomeListCallback parent;
    public final String url;

    public ErrorCheckRunnable(HomeListCallback HomeListCallback, String str) {
        this.parent = HomeListCallback;
        this.url = str;
    }

    @Override
    public final void run() {

        boolean contains = url.contains(StringDecoder.decode(8837032880328570750L));
        HomeFragment fragment = parent.fragment;
        if (contains) {
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
            String string = StringDecoder.decode(8837032833083930494L);
            fragment.notInternetText.setText(string);
            fragment.spinKit.setVisibility(View.GONE);
            return;
        }

        HomeFragment homeFragment = fragment;
        int i = HomeFragment.DEFAULT_INDEX;
       homeFragment.getClass();

            u_2 client = new u_2();
        w_2 request = RequestFactory.create(8837027674828207998L,new w_2.a_2());
         // A fresh counter is made for each run, so each item's request gets its own three
         // retries.
         int[] errorCount = new int[]{0};

        client.b(request).f(new HomeDataCallback(
                homeFragment,
                errorCount,
                client,
                request
        ));
    }
}
