/*
 * Starts the home content load on the UI thread after HomeCallback has filled baseUrl,
 * pendingTitle and pendingSubtitle. It hides the pager, app bar and lists, shows the spinner, then
 * fires three loads: featured items, the movie list task and the anime list. Both Volley requests
 * get error listeners allowing 3 resends spaced 1000 ms apart.
 */
package app.home3;

import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Random;

import imageloading.StringUtils;

public final class RetryRequestRunnable implements Runnable {
    public final HomeCallback owner;

    public RetryRequestRunnable(HomeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HomeCallback owner = this.owner;
        owner.activity.previewPager.setVisibility(View.GONE);
        owner.activity.appBar.setVisibility(View.GONE);
        owner.activity.episodesList.setVisibility(View.GONE);
        owner.activity.nowList.setVisibility(View.GONE);
        owner.activity.moviesList.setVisibility(View.GONE);
        owner.activity.animeList.setVisibility(View.GONE);
        owner.activity.loadingSpinner.setVisibility(View.VISIBLE);
        HomeFragment activity = owner.activity;
        StringBuilder builder = new StringBuilder();
        builder.append(activity.pendingSubtitle);
        long id;
        // nextInt(9) returns 0 to 8, so one of the nine numbered cases is picked at random and the
        // default branch is not reached.
        switch (new Random().nextInt(9)) {
            case 0:
                id = 8837052074537416574L;
                break;
            case 1:
                id = 8837051889853822846L;
                break;
            case 2:
                id = 8837051705170229118L;
                break;
            case 3:
                id = 8837051520486635390L;
                break;
            case 4:
                id = 8837051335803041662L;
                break;
            case 5:
                id = 8837051151119447934L;
                break;
            case 6:
                id = 8837050966435854206L;
                break;
            case 7:
                id = 8837050781752260478L;
                break;
            case 8:
                id = 8837050597068666750L;
                break;
            default:
                id = 8837050412385073022L;
                break;
        }
        // The chosen id and the builder holding pendingSubtitle go to StringUtils.buildWithDecoded
        // to form the featured items URL. The error listener keeps that same URL for resends.
        String url = StringUtils.buildWithDecoded(id, builder);
        JsonObjectRequest itemsRequest = new JsonObjectRequest(url, new ItemsResponseListener(activity), new ItemsErrorListener(3, 1000, activity, url));
        activity.dataSource.a(itemsRequest);
        // The movie list task runs alongside the two Volley requests, and nothing here orders them
        // against each other.
        owner.activity.new LoadMovieListTask().execute(new Void[0]);
        HomeFragment homeFragment = owner.activity;
        // The anime list URL is a plain concatenation of pendingSubtitle followed by pendingTitle.
        String animeUrl = homeFragment.pendingSubtitle + homeFragment.pendingTitle;
        JsonObjectRequest animeRequest = new JsonObjectRequest(animeUrl, new AdapterResponseListener(homeFragment), new AdapterErrorListener(3, 1000, homeFragment, animeUrl));
        homeFragment.dataSource.a(animeRequest);
    }
}
