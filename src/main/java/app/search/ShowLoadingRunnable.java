/*
 * Runs on the UI thread once HomeDataCallback has stored the URL parts. It hides the content
 * views, shows the spinner and sends three requests at once: the preview JSON, the HTML list page,
 * and a JSON list from prefixUrl plus suffixUrl. Nothing orders their replies, so each listener
 * updates its own part of the fragment whenever its reply arrives.
 */
package app.search;

import util.IntentFactory;

import android.view.View;

import androidx.fragment.app.u0_2;

import http.HttpClient;
import app.http.HttpRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import imageloading.StringUtils;

import java.util.Random;

public final class ShowLoadingRunnable implements Runnable {
    public final HomeDataCallback owner;

    @Override
    public void run() {
        HomeDataCallback callback = this.owner;
        HomeFragment fragment = callback.fragment;
        // Content stays hidden until a later callback reveals it; UpdateUiRunnable does so when
        // nowItems is not empty.
        fragment.previewPager.setVisibility(View.GONE);
        fragment.appBarLayout.setVisibility(View.GONE);
        fragment.episodesRecycler.setVisibility(View.GONE);
        fragment.nowRecycler.setVisibility(View.GONE);
        fragment.movieRecycler.setVisibility(View.GONE);
        fragment.animeRecycler.setVisibility(View.GONE);
        fragment.spinKit.setVisibility(View.VISIBLE);
        StringBuilder builder;
        long key;
        // nextInt(9) yields 0 to 8 with equal chance, so each run picks one of nine fixed keys for
        // the preview URL; for example, a roll of 4 uses the fifth key.
        switch((new Random()).nextInt(9)) {
            case 0:
                builder = new StringBuilder();
                key = 8836478099402946430L;
                break;
            case 1:
                builder = new StringBuilder();
                key = 8836477910424385406L;
                break;
            case 2:
                builder = new StringBuilder();
                key = 8836477721445824382L;
                break;
            case 3:
                builder = new StringBuilder();
                key = 8836477532467263358L;
                break;
            case 4:
                builder = new StringBuilder();
                key = 8836477343488702334L;
                break;
            case 5:
                builder = new StringBuilder();
                key = 8836477154510141310L;
                break;
            case 6:
                builder = new StringBuilder();
                key = 8836476965531580286L;
                break;
            case 7:
                builder = new StringBuilder();
                key = 8836476776553019262L;
                break;
            case 8:
                builder = new StringBuilder();
                key = 8836476587574458238L;
                break;
            default:
                builder = new StringBuilder();
                key = 8836476398595897214L;
        }

        String previewUrl = StringUtils.buildUrl(key, builder.append(fragment.prefixUrl));
        // RetryErrorListener(3, 1000) resends this request up to three times, 1000 ms apart, but
        // only for HTTP 508 replies; any other error shows the error layout.
        JsonObjectRequest request = new JsonObjectRequest(previewUrl, new PreviewListener(fragment), new RetryErrorListener(3, 1000, fragment, previewUrl));
        fragment.requestQueue.add(request);
        HttpClient client = new HttpClient();
        HttpRequest httpRequest = u0_2.f(IntentFactory.append(new StringBuilder(), fragment.baseUrl, 8836476097948186494L));
        int[] failureAttempts = new int[]{0};
        client.newCall(httpRequest).enqueue(new HtmlListCallback(fragment, failureAttempts, client, httpRequest));
        // The same concatenation is passed to the retry listener, so it resends exactly the URL
        // that failed.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(fragment.prefixUrl + fragment.suffixUrl, new JsonResultsListener(fragment), new RetryErrorListener2(3, 1000, fragment, fragment.prefixUrl + fragment.suffixUrl));
        fragment.requestQueue.add(jsonRequest);
    }

    public ShowLoadingRunnable(HomeDataCallback owner) {
        this.owner = owner;
    }
}
