/*
 * Hides the home content views and shows the spinner, then queues three GET requests on the
 * fragment's Volley queue. The first goes to baseUrl plus a randomly chosen suffix and is handled
 * by ItemsListener. The second goes to baseUrl plus seriesUrl and is handled by
 * RecommendListHandler. The third goes to baseUrl plus animeUrl and is handled by
 * JsonParseCallback. Each request gets its own retry error listener with 3 retries and a 1000 ms
 * delay. The fragment's views and requestQueue must already exist, and the responses may arrive in
 * any order.
 */
package app.anime;

import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Random;

import imageloading.StringUtils;

/**
 * The holder supplies the fragment whose views, URLs and queue are used.
 */
public final class LoadHomeTask implements Runnable {
    public final ConfigCallback holder;

    public LoadHomeTask(ConfigCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        HomeFragment fragment = holder.fragment;
        // Every content section is hidden before loading, and the listeners decide what becomes
        // visible again.
        fragment.previewPager.setVisibility(View.GONE);
        fragment.appBar.setVisibility(View.GONE);
        fragment.episodesList.setVisibility(View.GONE);
        fragment.nowList.setVisibility(View.GONE);
        fragment.movieList.setVisibility(View.GONE);
        fragment.animeList.setVisibility(View.GONE);
        fragment.loadingSpinner.setVisibility(View.VISIBLE);

        // nextInt(9) yields 0 to 8 with equal chance, so each request picks one of the nine
        // numbered suffixes appended after fragment.baseUrl.
        String baseUrl = switch (new Random().nextInt(9)) {
            case 0 -> StringUtils.buildUrl(8836552849013766014L, new StringBuilder().append(fragment.baseUrl));
            case 1 -> StringUtils.buildUrl(8836552655740237694L, new StringBuilder().append(fragment.baseUrl));
            case 2 -> StringUtils.buildUrl(8836552539776120702L, new StringBuilder().append(fragment.baseUrl));
            case 3 -> StringUtils.buildUrl(8836552346502592382L, new StringBuilder().append(fragment.baseUrl));
            case 4 -> StringUtils.buildUrl(8836552153229064062L, new StringBuilder().append(fragment.baseUrl));
            case 5 -> StringUtils.buildUrl(8836552037264947070L, new StringBuilder().append(fragment.baseUrl));
            case 6 -> StringUtils.buildUrl(8836551843991418750L, new StringBuilder().append(fragment.baseUrl));
            case 7 -> StringUtils.buildUrl(8836551650717890430L, new StringBuilder().append(fragment.baseUrl));
            case 8 -> StringUtils.buildUrl(8836551457444362110L, new StringBuilder().append(fragment.baseUrl));
            default -> StringUtils.buildUrl(8836551341480245118L, new StringBuilder().append(fragment.baseUrl));
        };
        // Passed to RetryErrorListener; the other two requests use the same numbers as literals.
        int retries = 3;
        int delayMs = 1000;

        // Listeners receive the final URL so they can re-send to the same address.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(baseUrl, new ItemsListener(fragment, baseUrl),
                new RetryErrorListener(retries, delayMs, fragment, baseUrl));

        fragment.requestQueue.add(jsonRequest);
        fragment = holder.fragment;
        final String seriesRequestUrl = fragment.baseUrl + fragment.seriesUrl;

        jsonRequest = new JsonObjectRequest(seriesRequestUrl, new RecommendListHandler(fragment), new RecommendRetryListener(3, 1000, fragment, seriesRequestUrl));
        fragment.requestQueue.add(jsonRequest);
        fragment = holder.fragment;
        final String animeRequestUrl = fragment.baseUrl + fragment.animeUrl;

        jsonRequest = new JsonObjectRequest(animeRequestUrl, new JsonParseCallback(fragment), new RetryListener(3, 1000, fragment, animeRequestUrl));
        fragment.requestQueue.add(jsonRequest);
    }
}
