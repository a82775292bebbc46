/*
 * Puts the home screen into a loading state and starts three requests built from the fragment's
 * currentTitle. It hides the preview pager, the app bar and the four recycler views, shows the
 * spinner, then creates the anime, movie and episode requests, each with its own client,
 * one-element retry counter and callback. Those callbacks post their own error runnables once
 * their retries run out.
 */
package app.feed3;

import android.view.View;

import util.IntentFactory;

import androidx.fragment.app.u0_2;

import cg.u_2;
import cg.w_2;

import imageloading.StringUtils;

import java.util.Random;

public class HomeLoadRunnable implements Runnable {
    public final HomeDataCallback home;
    public HomeLoadRunnable(HomeDataCallback home) {
        this.home = home;
    }
    @Override
    public void run() {
        // currentTitle is read when run executes, not when it was posted. HomeDataCallback posts
        // this once, after the last item has set it.
        HomeFragment home = this.home.home;
        home.homePreviewPager.setVisibility(View.GONE);
        home.appBarLayout.setVisibility(View.GONE);
        home.episodesRecycler.setVisibility(View.GONE);
        home.nowRecycler.setVisibility(View.GONE);
        home.movieRecycler.setVisibility(View.GONE);
        home.animeRecycler.setVisibility(View.GONE);
        home.loadingIndicator.setVisibility(View.VISIBLE);
        u_2 animeClient = new u_2();
        w_2 animeRequest;
        // nextInt(7) yields 0 to 6 with equal chance, choosing which numeric key StringUtils.build
        // joins with currentTitle; the same title can therefore yield a different anime request on
        // each run.
        switch (new Random().nextInt(7)) {
            case 0: {
                animeRequest = u0_2.f(StringUtils.build(8837162777319470974L, new StringBuilder().append(home.currentTitle)));
                break;
            }
            case 1: {
                animeRequest = u0_2.f(StringUtils.build(8837162721484896126L, new StringBuilder().append(home.currentTitle)));
                break;
            }
            case 2: {
                animeRequest = u0_2.f(StringUtils.build(8837162665650321278L, new StringBuilder().append(home.currentTitle)));
                break;
            }
            case 3: {
                animeRequest = u0_2.f(StringUtils.build(8837162609815746430L, new StringBuilder().append(home.currentTitle)));
                break;
            }
            case 4: {
                animeRequest = u0_2.f(StringUtils.build(8837162553981171582L, new StringBuilder().append(home.currentTitle)));
                break;
            }
            case 5: {
                animeRequest = u0_2.f(StringUtils.build(8837162498146596734L, new StringBuilder().append(home.currentTitle)));
                break;
            }
            case 6: {
                animeRequest = u0_2.f(StringUtils.build(8837162442312021886L, new StringBuilder().append(home.currentTitle)));
                break;
            }
            default: {
                animeRequest = u0_2.f(StringUtils.build(8837162386477447038L, new StringBuilder().append(home.currentTitle)));
                break;
            }
        }
        // Separate counters give each of the three requests its own budget of three retries, so a
        // failing movie request does not use up the anime request's retries.
        final int[] animeRetryCount = {HomeFragment.DEFAULT_INDEX};
        animeClient.b(animeRequest).f(new AnimeListCallback(home, animeRetryCount, animeClient, animeRequest));
        // home2 is the same fragment as home; both are read from this.home.home.
        HomeFragment home2 = this.home.home;
        u_2 movieClient = new u_2();
        w_2 movieRequest = u0_2.f(IntentFactory.build(new StringBuilder(), home2.currentTitle, 8837162188908951422L));
        final int[] movieRetryCount = {HomeFragment.DEFAULT_INDEX};
        movieClient.b(movieRequest).f(new MovieListCallback(home2, movieRetryCount, movieClient, movieRequest));
        u_2 episodeClient = new u_2();
        w_2 episodeRequest = u0_2.f(IntentFactory.build(new StringBuilder(), home2.currentTitle, 8837162047175030654L));
        final int[] episodeRetryCount = {HomeFragment.DEFAULT_INDEX};
        episodeClient.b(episodeRequest).f(new EpisodeListCallback(home2, episodeRetryCount, episodeClient, episodeRequest));
    }
}
