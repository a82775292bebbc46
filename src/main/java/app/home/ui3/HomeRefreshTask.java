/*
 * Runs on the UI thread after CategoryCallback posts it, and reads the fragment's endpointUrl,
 * baseUrl and imageUrl just after that callback wrote them. From those fields it builds three
 * URLs: a home data URL with a random suffix for Volley, an HTML page URL from baseUrl, and a
 * category URL from endpointUrl plus imageUrl.
 */
package app.home.ui3;

import android.view.View;

import a7.StringUtils;

import androidx.fragment.app.u0_2;

import com.android.volley.toolbox.JsonObjectRequest;
import util.IntentFactory;

import java.util.Random;

/**
 * Posted once after the category entries are read. It hides the content, shows the spinner, then
 * sends the home data, HTML page and category requests.
 */
public final class HomeRefreshTask implements Runnable {
    public final CategoryCallback owner;

    public HomeRefreshTask(CategoryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CategoryCallback callback = owner;
        HomeFragment fragment = callback.owner;
        // Hides the pager, the app bar and four lists while the spinner shows; nothing in this
        // task makes them visible again.
        fragment.previewPager.setVisibility(View.GONE);
        fragment.appBarLayout.setVisibility(View.GONE);
        fragment.episodesList.setVisibility(View.GONE);
        fragment.nowList.setVisibility(View.GONE);
        fragment.moviesList.setVisibility(View.GONE);
        fragment.animeList.setVisibility(View.GONE);
        fragment.loadingSpinner.setVisibility(View.VISIBLE);

        // nextInt(9) returns 0 to 8, so each of the nine numbered cases is picked with equal
        // chance. Every case starts from endpointUrl and differs only in the suffix key.
        int random = new Random().nextInt(9);
        StringBuilder sb = new StringBuilder();

        long suffixKey;
        switch (random) {
            case 0:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836581556575172478L;
                break;
            case 1:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836581363301644158L;
                break;
            case 2:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836581170028115838L;
                break;
            case 3:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836580976754587518L;
                break;
            case 4:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836580783481059198L;
                break;
            case 5:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836580590207530878L;
                break;
            case 6:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836580396934002558L;
                break;
            case 7:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836580203660474238L;
                break;
            case 8:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836580010386945918L;
                break;
            default:
                sb.append(fragment.endpointUrl);
                suffixKey = 8836579817113417598L;
                break;
        }

        // StringUtils.appendDecoded combines sb with the chosen key into url. The finished url is
        // also passed to HomeDataListener as its query, where it decides whether the first seven
        // entries are skipped.
        String url = StringUtils.appendDecoded(suffixKey, sb);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(url, new HomeDataListener(fragment, url),
                new RetryListener(3, 1000, fragment, url));
        // The queue comes from onCreateView and must be non-null here.
        fragment.requestQueue.add(jsonRequest);
        // callback.owner is read again, so secondFragment is the same fragment as fragment.
        HomeFragment secondFragment = callback.owner;
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = u0_2.f(IntentFactory.joinDecoded(new StringBuilder(), secondFragment.baseUrl, 8836579228702898046L));
        // A fresh counter, so retries of this request do not share the count of earlier requests.
        int[] retryCount = {0};
        client.b(request).f(new SecondaryHtmlPageCallback(secondFragment, retryCount, client, request));
        String category = secondFragment.endpointUrl + secondFragment.imageUrl;

        JsonObjectRequest jobRequest = new JsonObjectRequest(category, new JsonResultListener(secondFragment), new JsonRetryListener(3, 1000,secondFragment, category));
        secondFragment.requestQueue.add(jobRequest);

    }
}
