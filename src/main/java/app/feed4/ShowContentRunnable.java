/*
 * Runs on the UI thread, posted by LoadHomeCallback after itemUrl and itemTitle are set. It hides
 * the content sections, shows the loading view, then starts four requests. A Volley JSON request
 * goes to an itemUrl-based address chosen at random. Three more requests are built from itemTitle
 * and handed to PageFetchCallback, DetailScrapeCallback and ReplyScrapeCallback, each with its own
 * attempt counter.
 */
package app.feed4;

import android.view.View;

import androidx.fragment.app.u0_2;

import com.android.volley.toolbox.JsonObjectRequest;
import text.StringUtils;
import util.IntentFactory;

import java.util.Random;

public final class ShowContentRunnable implements Runnable {

    public final LoadHomeCallback owner;

    public ShowContentRunnable(LoadHomeCallback _this) {
        owner = _this;
    }

    @Override
    public final void run() {
        final LoadHomeCallback callback = owner;
        final HomeFragment homeFragment = callback.fragment;
        // Every section is hidden and the spinner shown before any request starts; nothing in this
        // method makes them visible again.
        homeFragment.previewPager.setVisibility(View.GONE);
        homeFragment.appBar.setVisibility(View.GONE);
        homeFragment.episodesList.setVisibility(View.GONE);
        homeFragment.nowList.setVisibility(View.GONE);
        homeFragment.movieList.setVisibility(View.GONE);
        homeFragment.animeList.setVisibility(View.GONE);
        homeFragment.loadingView.setVisibility(View.VISIBLE);

        final String randomUrl;
        final String url;
        StringBuilder urlBuilder;
        // pick one of the preview endpoints at random
        final int randomNumber = new Random().nextInt(7);
        switch (randomNumber) {
            // Each case starts a builder with itemUrl and passes it with its own constant to
            // StringUtils.buildString; a null itemUrl would be appended as the text "null".
            case 0:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836116639250282366L, urlBuilder);
                break;
            case 1:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836116527581132670L, urlBuilder);
                break;
            case 2:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836116411617015678L, urlBuilder);
                break;
            case 3:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836116299947865982L, urlBuilder);
                break;
            case 4:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836116188278716286L, urlBuilder);
                break;
            case 5:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836116072314599294L, urlBuilder);
                break;
            case 6:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836115960645449598L, urlBuilder);
                break;
            default:
                urlBuilder = new StringBuilder();
                urlBuilder.append(homeFragment.itemUrl);
                url = StringUtils.buildString(8836115848976299902L, urlBuilder);
                break;
        }

        randomUrl = url;

        // The same randomUrl goes to the success listener and to RetryErrorListener (given 3 and
        // 1000), so both see the address chosen above.
        JsonObjectRequest request = new JsonObjectRequest(randomUrl, new PageListListener(homeFragment, randomUrl), new RetryErrorListener(3, 1000, homeFragment, randomUrl));
        // Adding the request to the queue created in onCreateView is what sends it.
        homeFragment.requestQueue.add(request);

        final HomeFragment fragment = callback.fragment;

        // Each of the three requests below gets its own client object, request and one-element
        // counter, so their retry counts do not interfere.
        final app.http.HttpClient seriesCall = new app.http.HttpClient();
        // The three URLs differ only in the constant passed to IntentFactory.buildUrl along with
        // itemTitle.
        final app.http.HttpRequest seriesRequest = u0_2.f(IntentFactory.buildUrl(new StringBuilder(), fragment.itemTitle, 8836115737307150206L));
        final int[] seriesAttempts = {0};
        seriesCall.b(seriesRequest).f(new PageFetchCallback(fragment, seriesAttempts, seriesCall, seriesRequest));

        final cg.u_2 moviesCall = new cg.u_2();
        final cg.w_2 moviesRequest = u0_2.f(IntentFactory.buildUrl(new StringBuilder(), fragment.itemTitle, 8836115531148719998L));
        final int[] moviesAttempts = {0};
        moviesCall.b(moviesRequest).f(new DetailScrapeCallback(fragment, moviesAttempts, moviesCall, moviesRequest));

        final cg.u_2 animeCall = new cg.u_2();
        final cg.w_2 animeRequest = u0_2.f(IntentFactory.buildUrl(new StringBuilder(), fragment.itemTitle, 8836115406594668414L));
        final int[] animeAttempts = {0};
        animeCall.b(animeRequest).f(new ReplyScrapeCallback(fragment, animeAttempts, animeCall, animeRequest));
    }
}
