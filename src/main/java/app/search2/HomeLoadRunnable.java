/*
 * Runs on the UI thread after AnimeListCallback has stored baseUrl and apiPath. It hides the
 * content views, shows the spinner, then sends two independent requests. A Volley request for one
 * randomly chosen URL built on apiPath goes to JsonResponseListener, with RetryErrorListener
 * allowing three delayed retries. A second request, for a page derived from baseUrl, goes to
 * NextPageCallback.
 */
package app.search2;

import com.android.volley.toolbox.JsonObjectRequest;
import util.IntentFactory;
import imageloading.StringUtils;
import cg.u_2;
import cg.w_2;
import androidx.fragment.app.u0_2;

import android.view.View;

import java.util.Random;

public final class HomeLoadRunnable implements Runnable {
    public final AnimeListCallback owner;

    public HomeLoadRunnable(AnimeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HomeFragment fragment = owner.fragment;
        fragment.previewPager.setVisibility(View.GONE);
        fragment.appBar.setVisibility(View.GONE);
        fragment.episodesRecycler.setVisibility(View.GONE);
        fragment.nowRecycler.setVisibility(View.GONE);
        fragment.movieRecycler.setVisibility(View.GONE);
        fragment.animeRecycler.setVisibility(View.GONE);
        fragment.loadingSpinner.setVisibility(View.VISIBLE);
        // nextInt(9) returns 0 to 8 with equal chance, picking one of the nine numbered cases
        // below. The chosen URL also decides how JsonResponseListener parses the response, since
        // it is passed as that listener's filter.
        int randomChoice = new Random().nextInt(9);
        String fetchUrl;
        switch (randomChoice) {
            case 0:
                fetchUrl = StringUtils.appendDecoded(8836665390041823102L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 1:
                fetchUrl = StringUtils.appendDecoded(8836665201063262078L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 2:
                fetchUrl = StringUtils.appendDecoded(8836665012084701054L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 3:
                fetchUrl = StringUtils.appendDecoded(8836664900415551358L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 4:
                fetchUrl = StringUtils.appendDecoded(8836664788746401662L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 5:
                fetchUrl = StringUtils.appendDecoded(8836664599767840638L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 6:
                fetchUrl = StringUtils.appendDecoded(8836664410789279614L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 7:
                fetchUrl = StringUtils.appendDecoded(8836664299120129918L, new StringBuilder().append((fragment.apiPath)));
                break;
            case 8:
                fetchUrl = StringUtils.appendDecoded(8836664110141568894L, new StringBuilder().append((fragment.apiPath)));
                break;
            default:
                fetchUrl = StringUtils.appendDecoded(8836663921163007870L, new StringBuilder().append((fragment.apiPath)));
                break;
        }
        // The retry count of 3 and the 1000 ms delay go to RetryErrorListener, which uses them
        // only for status 508.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(fetchUrl, new JsonResponseListener(fragment, fetchUrl), new RetryErrorListener(3, 1000, fragment, fetchUrl));
        fragment.requestQueue.add(jsonRequest);
        HomeFragment next = owner.fragment;
        http.HttpClient caller = new http.HttpClient();
        // This request does not wait on the Volley one. Both run at once and may finish in either
        // order, each with its own counter starting at 0.
        http.HttpRequest request = u0_2.f(IntentFactory.concatDecoded(new StringBuilder(), next.baseUrl, 8836663551795820414L));
        okhttp3.Callback callback = new NextPageCallback(next, new int[]{0}, caller, request);
        caller.b(request).f(callback);
    }
}
