/*
 * Runs on the main thread after FirstPageCallback: binds episodeItems to the preview pager through
 * AnimeSliderAdapter, then builds a fresh client and request and sends the next page to
 * SecondPageCallback.
 */
package app.home8;

import app.pager.PagerAdapterBase;
import app.ui.AnimeSliderAdapter;

import util.IntentFactory;

import java.util.concurrent.TimeUnit;

public final class FirstPageUiRunnable implements Runnable {

    public final FirstPageCallback owner;

    public FirstPageUiRunnable(FirstPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FirstPageCallback owner = this.owner;
        HomeFragment hostFragment = owner.fragment;
        // When getActivity() is null, no adapter is set and the second page is never requested.
        if (hostFragment.getActivity() == null) {
            return;
        }
        // requireContext() throws IllegalStateException without a context, which is why the
        // getActivity() check comes first.
        PagerAdapterBase adapter = new AnimeSliderAdapter(hostFragment.requireContext(), hostFragment.episodeItems);
        hostFragment.previewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        cg.u_2.a_2 clientBuilder = new cg.u_2.a_2();
        clientBuilder.a(30L, TimeUnit.SECONDS);
        clientBuilder.c(30L, TimeUnit.SECONDS);
        cg.u_2 client = new cg.u_2(clientBuilder);

        // A new zero counter gives the second page its own retry budget, separate from the first
        // page's.
        int[] retryCount = new int[]{0};
        cg.w_2 request = androidx.fragment.app.u0_2.f(
                IntentFactory.concatDecoded(new StringBuilder(), hostFragment.serverUrl, 8837174936371885950L));

        client.b(request).f(new SecondPageCallback(hostFragment, retryCount, client, request));
    }
}
