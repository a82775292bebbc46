/*
 * On the UI thread, resets the home screen to a loading state and starts four loads for
 * currentTitle. Each load has its own client, request and retry counter starting at 0. The preview
 * load goes to AnimeListCallback, which later chains the episode load. The other three go to
 * ItemListCallback, SearchItemCallback and ResultListCallback.
 */
package app.home.ui;

import android.view.View;

import androidx.fragment.app.u0_2;

import imageloading.StringUtils;
import util.IntentFactory;

import java.util.Random;

public final class HomeContentLoader implements Runnable {
    public final HomeCategoriesCallback callback;

    public HomeContentLoader(HomeCategoriesCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = callback.fragment;
        // The sections are hidden and the spinner is shown before any request starts.
        // ApplyEpisodeListTask later decides what becomes visible again and hides the spinner.
        homeFragment.previewPager.setVisibility(View.GONE);
        homeFragment.appBar.setVisibility(View.GONE);
        homeFragment.episodesList.setVisibility(View.GONE);
        homeFragment.nowList.setVisibility(View.GONE);
        homeFragment.moviesList.setVisibility(View.GONE);
        homeFragment.animeList.setVisibility(View.GONE);
        homeFragment.loadingSpinner.setVisibility(View.VISIBLE);

        final cg.u_2 previewClient = new cg.u_2();
        final cg.w_2 previewRequest;
        // nextInt(7) returns 0 through 6, so one of seven constant prefixes is chosen on each run
        // and joined with currentTitle. Separate loads of the home screen may therefore use
        // different prefixes.
        switch (new Random().nextInt(7)) {
            case 0 ->
                previewRequest = u0_2.f(StringUtils.concat(8836336717669496702L, new StringBuilder().append(homeFragment.currentTitle)));
            case 1 ->
                previewRequest = u0_2.f(StringUtils.concat(8836336653244987262L, new StringBuilder().append(homeFragment.currentTitle)));
            case 2 ->
                previewRequest = u0_2.f(StringUtils.concat(8836336558755706750L, new StringBuilder().append(homeFragment.currentTitle)));
            case 3 ->
                previewRequest = u0_2.f(StringUtils.concat(8836336464266426238L, new StringBuilder().append(homeFragment.currentTitle)));
            case 4 ->
                previewRequest = u0_2.f(StringUtils.concat(8836336365482178430L, new StringBuilder().append(homeFragment.currentTitle)));
            case 5 ->
                previewRequest = u0_2.f(StringUtils.concat(8836336266697930622L, new StringBuilder().append(homeFragment.currentTitle)));
            case 6 ->
                previewRequest = u0_2.f(StringUtils.concat(8836336172208650110L, new StringBuilder().append(homeFragment.currentTitle)));
            default ->
                previewRequest = u0_2.f(StringUtils.concat(8836336077719369598L, new StringBuilder().append(homeFragment.currentTitle)));
        }
        previewClient.b(previewRequest)
                .f(new AnimeListCallback(homeFragment, new int[]{0}, previewClient, previewRequest));

        // Each load gets its own client and its own one-slot counter, so retries of one request do
        // not use up another's.
        final cg.u_2 nowClient = new cg.u_2();
        final cg.w_2 nowRequest = u0_2.f(IntentFactory.concat(new StringBuilder(), homeFragment.currentTitle, 8836335935985448830L));
        nowClient.b(nowRequest).f(new ItemListCallback(homeFragment, new int[]{0}, nowClient, nowRequest));

        final cg.u_2 movieClient = new cg.u_2();
        final cg.w_2 movieRequest = u0_2.f(IntentFactory.concat(new StringBuilder(), homeFragment.currentTitle, 8836335871560939390L));
        movieClient.b(movieRequest)
                .f(new SearchItemCallback(homeFragment, new int[]{0}, movieClient, movieRequest));

        final cg.u_2 animeClient = new cg.u_2();
        final cg.w_2 animeRequest = u0_2.f(IntentFactory.concat(new StringBuilder(), homeFragment.currentTitle, 8836335781366626174L));
        animeClient.b(animeRequest).f(new ResultListCallback(homeFragment, new int[]{0}, animeClient, animeRequest));
    }
}
