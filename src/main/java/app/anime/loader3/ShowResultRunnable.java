/*
 * Acts on one value from ItemCallback on the UI thread. If the value contains a given marker, a
 * status message is shown and the spinner is hidden. Otherwise a second request is built and sent
 * with a SourceJsonCallback and a fresh retry counter of 0.
 */
package app.anime.loader3;

import android.view.View;
import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import requests.RequestFactory;

public final class ShowResultRunnable implements Runnable
{
    public final ItemCallback callback;
    public final String text;

    public ShowResultRunnable(final ItemCallback callback, final String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void run() {
        final String decode = StringDecoder.decode(8836216746348017534L);
        final boolean contains = this.text.contains(decode);
        if (contains) {
            this.callback.fragment.homeTextLayout.setVisibility(View.VISIBLE);
            final HomeFragment fragment = this.callback.fragment;
            fragment.statusText.setText(StringDecoder.decode(8836216707693311870L));
            fragment.loadingView.setVisibility(View.GONE);
            return;
        }
        final HomeFragment fragment2 = this.callback.fragment;
        final int initialState = HomeFragment.INITIAL_STATE;
        final u_2 httpClient = new u_2();
        final w_2 request = RequestFactory.build(8836211411998635902L, new w_2.a_2());
        // A new counter is made for each run, so each follow-up request counts on its own rather
        // than sharing ItemCallback's count.
        final int[] retries = { 0 };
        httpClient.b(request).f(new SourceJsonCallback(fragment2, retries, httpClient, request));
    }
}
