/*
 * Runs on the UI thread after HomeLoadCallback has filled the fragment's paths. It hides the
 * content views, shows the spinner, and then starts three loads. The first is a Volley JSON
 * request to categoryPath plus one of nine randomly chosen suffixes. The second is an OkHttp
 * request to baseUrl plus a suffix, handled by SecondScrapeCallback. The third is a Volley request
 * to categoryPath plus listPath. Both Volley requests go on the fragment's shared requestQueue,
 * each with its own response listener and an error listener that is given the same URL.
 */
package app.feed;

import util.IntentFactory;

import android.view.View;

import androidx.fragment.app.u0_2;

import http.HttpClient;
import http.HttpRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Random;

public final class HomeRefreshTask implements Runnable {
    public final HomeLoadCallback loader;

    public HomeRefreshTask(HomeLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.loader.fragment;
        // All content views are hidden and the spinner is shown before any request is queued.
        fragment.previewPager.setVisibility(View.GONE);//previewviewpager
        fragment.appBar.setVisibility(View.GONE);//appbar
        fragment.episodesList.setVisibility(View.GONE);//episodelist
        fragment.nowList.setVisibility(View.GONE);//now
        fragment.movieList.setVisibility(View.GONE);//movie
        fragment.animeList.setVisibility(View.GONE);//anime recyclerlist
        fragment.loadingSpinner.setVisibility(View.VISIBLE);//loading spin

        String url;
        // nextInt(9) returns 0 to 8, and every one of those has a case, so default never runs. It
        // is still needed because Java requires url to be definitely assigned. For example, a draw
        // of 5 appends case 5's suffix to categoryPath.
        switch (new Random().nextInt(9)) {
            default:
                url = imageloading.StringUtils.appendDecoded(8836753956562433918L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 1:
                url = imageloading.StringUtils.appendDecoded(8836755245052622718L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 3:
                url = imageloading.StringUtils.appendDecoded(8836754884275369854L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 4:
                url = imageloading.StringUtils.appendDecoded(8836754703886743422L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 5:
                url = imageloading.StringUtils.appendDecoded(8836754600807528318L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 6:
                url = imageloading.StringUtils.appendDecoded(8836754497728313214L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 7:
                url = imageloading.StringUtils.appendDecoded(8836754317339686782L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 8:
                url = imageloading.StringUtils.appendDecoded(8836754136951060350L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 2:
                url = imageloading.StringUtils.appendDecoded(8836755064663996286L, new StringBuilder().append(fragment.categoryPath));
                break;
            case 0:
                url = imageloading.StringUtils.appendDecoded(8836755425441249150L, new StringBuilder().append(fragment.categoryPath));
                break;
        }

        // The error listener receives the URL with the values 3 and 1000, so it can issue the
        // request again without rebuilding it.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(url, new ItemListResponseListener(fragment), new RetryErrorListener(3, 1000, fragment, url));
        fragment.requestQueue.add(jsonRequest);//jsonrequest

        // This is the same fragment as above, read again from the loader.
        HomeFragment frag = this.loader.fragment;

        HttpClient client = new HttpClient();
        HttpRequest request = u0_2.f(IntentFactory.concatDecoded(new StringBuilder(), frag.baseUrl, 8836753574310344574L));
        client.newCall(request).enqueue(new SecondScrapeCallback(frag, new int[] { 0 }, client, request));

        // Plain concatenation: listPath is appended directly to categoryPath with no separator
        // added.
        url = fragment.categoryPath + fragment.listPath;

        jsonRequest = new JsonObjectRequest(url, new SearchResultCallback(fragment), new RetryErrorListener2(3, 1000, fragment, url));
        fragment.requestQueue.add(jsonRequest);//jsonrequest
    }
}
