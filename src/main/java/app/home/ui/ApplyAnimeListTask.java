/*
 * On the UI thread, binds previewItems to the slider through a HomeSliderAdapter. It then starts
 * the next load in the chain: a request built from currentTitle and a constant, handled by
 * EpisodeListCallback with a fresh client and a retry counter at 0.
 */
package app.home.ui;

import androidx.fragment.app.u0_2;

import app.anime.list2.HomeSliderAdapter;
import util.IntentFactory;

public final class ApplyAnimeListTask implements Runnable {
    public final AnimeListCallback callback;

    public ApplyAnimeListTask(AnimeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Skipped once the fragment is detached, and in that case the episode request is never
        // sent.
        if (callback.fragment.getActivity() != null) {
            androidx.viewpager.widget.PagerAdapter previewAdapter =
                    new HomeSliderAdapter(callback.fragment.requireContext(), callback.fragment.previewItems);
            callback.fragment.previewPager.setAdapter(previewAdapter);
            previewAdapter.notifyDataSetChanged();

            final cg.u_2 httpClient = new cg.u_2();
            final cg.w_2 run = u0_2.f(
                    IntentFactory.concat(new StringBuilder(), callback.fragment.currentTitle, 8836335978935121790L));

            httpClient.b(run)
                    .f(new EpisodeListCallback(callback.fragment, new int[]{0}, httpClient, run));
        }
    }
}
