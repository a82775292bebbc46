/*
 * Runs on the UI thread after HomeDataCallback has parsed at least one item. It hides the pager,
 * app bar and four lists and shows the spinner. It then queues two Volley requests on the
 * fragment's requestQueue: one at a randomly chosen page address on baseUrl, handled by
 * SearchPageHandler with FirstPageRetryListener, and one at baseUrl plus itemUrl, handled by
 * AdapterListParser with RetryRequestListener. Both error listeners get three retries with a 1000
 * ms delay.
 */
package app.home7;

import android.view.View;


import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonObjectRequest;
import imageloading.StringUtils;

import java.util.Random;

public final class HomeRefreshRunnable implements Runnable {
    public final HomeDataCallback callback;

    public HomeRefreshRunnable(HomeDataCallback HomeDataCallback) {
        this.callback = HomeDataCallback;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.callback.fragment;
        homeFragment.previewPager.setVisibility(View.GONE);
        homeFragment.appBar.setVisibility(View.GONE);
        homeFragment.episodesList.setVisibility(View.GONE);
        homeFragment.nowList.setVisibility(View.GONE);
        homeFragment.movieList.setVisibility(View.GONE);
        homeFragment.animeList.setVisibility(View.GONE);
        homeFragment.spinKit.setVisibility(View.VISIBLE);
        // One of several page addresses on the base URL is picked at random
        String url;
        // nextInt(9) returns 0 to 8, each with a chance of 1/9, so each numbered case is picked
        // about equally often; each branch builds its address from a builder pre-filled with
        // baseUrl.
        switch (new Random().nextInt(9)) {
            case 0:

                url = StringUtils.resolve(8837027202381805438L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 1:

                url = StringUtils.resolve(8837027004813309822L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 2:

                url = StringUtils.resolve(8837026807244814206L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 3:

                url = StringUtils.resolve(8837026609676318590L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 4:

                url = StringUtils.resolve(8837026412107822974L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 5:

                url = StringUtils.resolve(8837026214539327358L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 6:

                url = StringUtils.resolve(8837026016970831742L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 7:

                url = StringUtils.resolve(8837025819402336126L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            case 8:

                url = StringUtils.resolve(8837025621833840510L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
            default:

                url = StringUtils.resolve(8837025424265344894L ,new StringBuilder().append(homeFragment.baseUrl));

                break;
        }

        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                url,
                new SearchPageHandler(
                        homeFragment, url
                ),
                new FirstPageRetryListener(
                        3,
                        1000,
                        homeFragment,
                        url
                )
        );
        // requestQueue must already be set by onCreateView.
        RequestQueue queue = homeFragment.requestQueue;
        queue.add(jsonRequest);
        // The fragment fields are read when this runs, so if another HomeDataCallback response has
        // overwritten them in the meantime, the newer values are used.
        HomeFragment homeFragment2 = this.callback.fragment;
        // Plain concatenation with no separator: baseUrl "a/" and itemUrl "b" give "a/b", while
        // "a" and "b" give "ab".
        String url2 = homeFragment2.baseUrl + homeFragment2.itemUrl;
        // RetryRequestListener resends this same URL on HTTP 508, again with AdapterListParser.
        JsonObjectRequest jsonRequest2 = new JsonObjectRequest(
                url2,
                new AdapterListParser(homeFragment2),
                new RetryRequestListener(
                        3,
                        1000,
                        homeFragment2,
                        url2
                )
        );
        RequestQueue queue2 = homeFragment2.requestQueue;
        queue2.add(jsonRequest2);
    }
}
