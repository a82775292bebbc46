/*
 * Runs on the UI thread once ServerCategoryCallback has set serverUrl. It hides the pager, the app
 * bar and the four lists, and shows the spinner. It then starts three requests against serverUrl,
 * answered by FirstPageCallback, ThirdPageCallback and FourthPageCallback. Each request has its
 * own client, built with 30 seconds passed to both builder calls, and its own retry counter. Last,
 * it sets the all tab's text.
 */
package app.home8;

import android.view.View;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.u0_2;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import imageloading.StringUtils;
import util.IntentFactory;

public final class HomeRefreshRunnable implements Runnable {

    public final ServerCategoryCallback parent;

    public HomeRefreshRunnable(ServerCategoryCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ServerCategoryCallback callback = this.parent;
        HomeFragment fragment = callback.fragment;
        // Hides the content before any request starts, so the spinner is the only one of these
        // views shown when this returns.
        fragment.previewPager.setVisibility(View.GONE);
        fragment.appBar.setVisibility(View.GONE);
        fragment.episodesRecycler.setVisibility(View.GONE);
        fragment.nowRecycler.setVisibility(View.GONE);
        fragment.movieRecycler.setVisibility(View.GONE);
        fragment.animeRecycler.setVisibility(View.GONE);
        fragment.loadingSpinner.setVisibility(View.VISIBLE);

        {
            StringBuilder sb = new StringBuilder();
            u_2.a_2 httpClientBuilder = new u_2.a_2();
            httpClientBuilder.a(30L, TimeUnit.SECONDS);
            httpClientBuilder.c(30L, TimeUnit.SECONDS);

            final u_2 httpClient = new u_2(httpClientBuilder);
            sb.append(fragment.serverUrl);
            long pathKey;
            // nextInt(7) yields 0 to 6 with equal chance, so each refresh picks one of the seven
            // listed path keys for the first request; 3, for example, selects the fourth.
            int i = new Random().nextInt(7);
            switch (i) {
                case 0: pathKey = 8837175593501882238L; break;
                case 1: pathKey = 8837175541962274686L; break;
                case 2: pathKey = 8837175456062928766L; break;
                case 3: pathKey = 8837175374458550142L; break;
                case 4: pathKey = 8837175267084367742L; break;
                case 5: pathKey = 8837175185479989118L; break;
                case 6: pathKey = 8837175103875610494L; break;
                default: pathKey = 8837175022271231870L; break;
            }

            // sb already holds serverUrl, and StringUtils.buildUrl adds the path for the chosen
            // key.
            final w_2 httpRequest = u0_2.f(StringUtils.buildUrl(pathKey, sb));
            // Each request gets a fresh counter, so the retries of one never use up another's.
            final int[] retryCount = {0};
            httpClient.b(httpRequest).f(new FirstPageCallback(fragment, retryCount, httpClient, httpRequest));
        }

        fragment = callback.fragment;
        {
            fragment.getClass();

            u_2.a_2 httpClientBuilder = new u_2.a_2();
            httpClientBuilder.a(30L, TimeUnit.SECONDS);
            httpClientBuilder.c(30L, TimeUnit.SECONDS);

            final u_2 httpClient = new u_2(httpClientBuilder);
            w_2 httpRequest = u0_2.f(IntentFactory.concatDecoded(new StringBuilder(), fragment.serverUrl, 8837174897717180286L));

            int[] retryCount = {0};
            httpClient.b(httpRequest).f(new ThirdPageCallback(fragment, retryCount, httpClient, httpRequest));
        }

        HomeFragment home = callback.fragment;
        {
            home.getClass();

            u_2.a_2 httpClientBuilder = new u_2.a_2();
            httpClientBuilder.a(30L, TimeUnit.SECONDS);
            httpClientBuilder.c(30L, TimeUnit.SECONDS);

            final u_2 httpClient = new u_2(httpClientBuilder);
            w_2 httpRequest = u0_2.f(IntentFactory.concatDecoded(new StringBuilder(), home.serverUrl, 8837174841882605438L));

            int[] retryCount = {0};
            httpClient.b(httpRequest).f(new FourthPageCallback(home, retryCount, httpClient, httpRequest));
        }

        // Runs once the three requests have been handed off, not when they complete.
        callback.fragment.allTabText.setText(StringDecoder.decode(8837179781094995838L));
    }
}
