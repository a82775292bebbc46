/*
 * Starts a full reload of the home screen: the content views are hidden and the spinner shown,
 * then three JSON requests go onto the fragment's shared queue. One address ends in a suffix
 * picked at random, the other two use moviesPath and animePath after apiUrl. Each request pairs a
 * success listener with a retry listener set to three retries one second apart, and the responses
 * arrive in no fixed order. run touches views, so it must run on the UI thread.
 */
package app.catalog;

import android.view.View;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Random;

import imageloading.StringUtils;

public final class HomeLoadTask implements Runnable {
    public final InfoLoadCallback loader;

    public HomeLoadTask(InfoLoadCallback infoLoadCallback) {
        this.loader = infoLoadCallback;
    }

    @Override
    public final void run() {
        InfoLoadCallback infoLoadCallback = this.loader;
        HomeFragment homeFragment = infoLoadCallback.fragment;
        // Every content view is hidden first so the old content is not shown while the new
        // responses load.
        homeFragment.previewPager.setVisibility(View.GONE);
        homeFragment.appBarLayout.setVisibility(View.GONE);
        homeFragment.episodesList.setVisibility(View.GONE);
        homeFragment.nowList.setVisibility(View.GONE);
        homeFragment.movieList.setVisibility(View.GONE);
        homeFragment.animeList.setVisibility(View.GONE);
        homeFragment.loadingSpinner.setVisibility(View.VISIBLE);
        Random random = new Random();
        StringBuilder sb;
        long decodeParam;
        // nextInt(9) returns 0 to 8, so each of the nine cases has the same chance; each appends
        // apiUrl and picks a different decoded suffix.
        switch (random.nextInt(9)) {
            case 0:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836892275984201598L;
                break;
            case 1:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836892074120738686L;
                break;
            case 2:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836891872257275774L;
                break;
            case 3:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836891670393812862L;
                break;
            case 4:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836891545839761278L;
                break;
            case 5:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836891421285709694L;
                break;
            case 6:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836891219422246782L;
                break;
            case 7:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836891094868195198L;
                break;
            case 8:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836890970314143614L;
                break;
            default:
                sb = new StringBuilder();
                sb.append(homeFragment.apiUrl);
                decodeParam = 8836890845760092030L;
                break;
        }
        // The chosen suffix is decoded and appended after apiUrl, giving the address for this
        // request.
        String sb2 = StringUtils.appendDecoded(decodeParam, sb);
        // The same address goes to both listeners, so the response handler and any retry use this
        // random choice rather than drawing a new one.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(sb2, new ListResponseListener(homeFragment, sb2), new RetryListErrorListener(3, 1000, homeFragment, sb2));
        homeFragment.requestQueue.add(jsonRequest);
        HomeFragment homeFragment2 = this.loader.fragment;
        // Plain concatenation, so moviesPath must carry any separator it needs; a null path would
        // become the text null.
        String str = homeFragment2.apiUrl + homeFragment2.moviesPath;
        JsonObjectRequest jsonRequest2 = new JsonObjectRequest(str, new PanelItemsResponseListener(homeFragment2), new RetryPanelErrorListener(3, 1000, homeFragment2, str));
        homeFragment2.requestQueue.add(jsonRequest2);
        String str2 = homeFragment2.apiUrl + homeFragment2.animePath;
        // HomeListResponseListener fills mainItems; RetryErrorListener repeats this request when
        // the server answers 508.
        JsonObjectRequest jsonRequest3 = new JsonObjectRequest(str2, new HomeListResponseListener(homeFragment2), new RetryErrorListener(3, 1000, homeFragment2, str2));
        homeFragment2.requestQueue.add(jsonRequest3);
    }
}
