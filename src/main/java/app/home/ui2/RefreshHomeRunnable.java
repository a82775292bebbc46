/*
 * Runs on the UI thread after HomeDataCallback has set baseUrl. It hides the home content, shows
 * the spinner, and then starts four requests built from baseUrl. Each request gets its own newly
 * built client, its own one-slot retry counter and its own callback class, so none of the four
 * shares a counter with another. The first request's path is chosen at random from seven keys; the
 * other three use fixed keys through IntentFactory.buildUrl.
 */
package app.home.ui2;

import android.view.View;

import androidx.fragment.app.u0_2;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import crypto.StringDecoder;
import imageloading.StringUtils;
import util.IntentFactory;
import okhttp3.Callback;

public final class RefreshHomeRunnable implements Runnable {
    public final HomeDataCallback callback;

    public RefreshHomeRunnable(HomeDataCallback homeDataCallback) {
        callback = homeDataCallback;
    }
    @Override
    public void run() {
        HomeFragment homeFragment = callback.fragment;
        // Every content view is hidden before the requests start, so no section from before shows
        // while the new data loads.
        homeFragment.previewPager.setVisibility(View.GONE);
        homeFragment.appBarLayout.setVisibility(View.GONE);
        homeFragment.episodesRecycler.setVisibility(View.GONE);
        homeFragment.nowRecycler.setVisibility(View.GONE);
        homeFragment.movieRecycler.setVisibility(View.GONE);
        homeFragment.animeRecycler.setVisibility(View.GONE);
        homeFragment.loadingSpinner.setVisibility(View.VISIBLE);
        // Each client is built from its own builder, given the same two 30-second settings.
        cg.u_2.a_2 builder = new cg.u_2.a_2();
        builder.a(30L, TimeUnit.SECONDS);
        builder.c(30L, TimeUnit.SECONDS);
        cg.u_2 client = new cg.u_2(builder);
        StringBuilder buildUrl;
        long urlKey;
        Random rand = new Random();
        // nextInt(7) returns 0 to 6, one per case. A roll of 3, for example, picks the key in case
        // 3, which is passed to keyedUrl together with the builder holding baseUrl.
        switch (rand.nextInt(7)) {
            case 0:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836642171448620926L;
                    break;
                }
            case 1:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836642115614046078L;
                    break;
                }
            case 2:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836642029714700158L;
                    break;
                }
            case 3:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836641943815354238L;
                    break;
                }
            case 4:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836641849326073726L;
                    break;
                }
            case 5:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836641754836793214L;
                    break;
                }
            case 6:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836641660347512702L;
                    break;
                }
            default:
                {
                    buildUrl = new StringBuilder();
                    buildUrl.append(homeFragment.baseUrl);
                    urlKey = 8836641565858232190L;
                    break;
                }
        }
        // Every case starts the builder with baseUrl, so the URL depends on baseUrl being set;
        // only the key varies.
        String url = StringUtils.keyedUrl(urlKey, buildUrl);
        cg.w_2 request = u0_2.f(url);
        int[] retryCount = {0};
        // DetailedResponseCallback receives the client and the request as well as the counter.
        Callback callback1 = new DetailedResponseCallback(homeFragment, retryCount, client, request);
        client.b(request).f(callback1);
        HomeFragment andFragment = callback.fragment;
        cg.u_2.a_2 builder2 = new cg.u_2.a_2();
        builder2.a(30L, TimeUnit.SECONDS);
        builder2.c(30L, TimeUnit.SECONDS);
        cg.u_2 client2 = new cg.u_2(builder2);
        StringBuilder sb = new StringBuilder();
        // Second request: a fixed key, handled by SecondaryResponseCallback.
        String urlSecond = IntentFactory.buildUrl(sb, andFragment.baseUrl, 8836641402649474942L);
        cg.w_2 requestSecond = u0_2.f(urlSecond);
        int[] retryCountSecond = {0};
        Callback callbackSecond = new SecondaryResponseCallback(andFragment, retryCountSecond, client2, requestSecond);
        client2.b(requestSecond).f(callbackSecond);
        cg.u_2.a_2 builder3 = new cg.u_2.a_2();
        builder3.a(30L, TimeUnit.SECONDS);
        builder3.c(30L, TimeUnit.SECONDS);
        cg.u_2 client3 = new cg.u_2(builder3);
        StringBuilder sb2 = new StringBuilder();
        // Third request, handled by StreamingResponseCallback.
        String urlThird = IntentFactory.buildUrl(sb2, andFragment.baseUrl, 8836641321045096318L);
        cg.w_2 requestThird = u0_2.f(urlThird);
        int[] retryCountThird = {0};
        Callback callbackThird = new StreamingResponseCallback(andFragment, retryCountThird, client3, requestThird);
        client3.b(requestThird).f(callbackThird);
        cg.u_2.a_2 builder4 = new cg.u_2.a_2();
        builder4.a(30L, TimeUnit.SECONDS);
        builder4.c(30L, TimeUnit.SECONDS);
        cg.u_2 client4 = new cg.u_2(builder4);
        StringBuilder sb3 = new StringBuilder();
        // Fourth request, handled by TertiaryResponseCallback.
        String urlFourth = IntentFactory.buildUrl(sb3, andFragment.baseUrl, 8836641248030652286L);
        cg.w_2 requestFourth = u0_2.f(urlFourth);
        int[] retryCountFourth = {0};
        Callback callbackFourth = new TertiaryResponseCallback(andFragment, retryCountFourth, client4, requestFourth);
        client4.b(requestFourth).f(callbackFourth);
        // The all label's text is set once all four requests have been started, not when they
        // finish.
        andFragment.allLabel.setText(StringDecoder.decode(8836647776380942206L));
    }
}
