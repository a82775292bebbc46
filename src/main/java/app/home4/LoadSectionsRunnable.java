/*
 * Posted on the UI thread once SectionsCallback has set home.category. It hides the content
 * sections, shows the spinner and starts four independent requests whose callbacks fill the home
 * screen. One of the four targets is chosen at random on each run. Each request gets its own
 * client and its own one-element retry counter, so a failing request never uses up another's
 * retries. The four callbacks can finish in any order.
 */
package app.home4;

import android.view.View;

import androidx.fragment.app.u0_2;

import helpers.UrlJoiner;

import imageloading.StringUtils;

import java.util.Random;

public final class LoadSectionsRunnable implements Runnable {
    public final SectionsCallback callback;

    @Override
    public final void run() {
        final SectionsCallback sectionsCallback = this.callback;
        final HomeFragment home = sectionsCallback.home;
        // Hiding happens before any request goes out, so the screen shows only the spinner until
        // some callback changes these views.
        home.previewPager.setVisibility(View.GONE);
        home.appBar.setVisibility(View.GONE);
        home.episodeRecycler.setVisibility(View.GONE);
        home.nowRecycler.setVisibility(View.GONE);
        home.movieRecycler.setVisibility(View.GONE);
        home.animeRecycler.setVisibility(View.GONE);
        home.loadingSpinner.setVisibility(View.VISIBLE);
        final app.http.HttpClient tableHealthyClient = new app.http.HttpClient();
        final StringBuilder sb;
        final long anime3;

        // one of seven endpoints is picked at random
        switch (new Random().nextInt(7)) {
            case 0:
                sb = new StringBuilder();
                // Every branch reads category at this moment, so a later change to category does
                // not affect the URLs built in this run.
                sb.append(home.category);
                anime3 = 8836402898820560766L;
                break;
            case 1:
                sb = new StringBuilder();
                sb.append(home.category);
                anime3 = 8836402568108078974L;
                break;
            case 2:
                sb = new StringBuilder();
                sb.append(home.category);
                anime3 = 8836402237395597182L;
                break;
            case 3:
                sb = new StringBuilder();
                sb.append(home.category);
                anime3 = 8836401906683115390L;
                break;
            case 4:
                sb = new StringBuilder();
                sb.append(home.category);
                anime3 = 8836401571675666302L;
                break;
            case 5:
                sb = new StringBuilder();
                sb.append(home.category);
                anime3 = 8836401236668217214L;
                break;
            case 6:
                sb = new StringBuilder();
                sb.append(home.category);
                anime3 = 8836400901660768126L;
                break;
            default:
                sb = new StringBuilder();
                sb.append(home.category);
                anime3 = 8836400566653319038L;
                break;
        }
        // The request URL is built from the category text and the constant chosen above.
        final app.http.HttpRequest anime6 = u0_2.f(StringUtils.appendDecoded(anime3, sb));
        // A fresh counter per request starts at zero, so every run of this runnable starts the
        // retry budgets again.
        final int[] tableRetries = {0};
        tableHealthyClient.b(anime6).f(new TableRowsCallback(home, tableRetries, tableHealthyClient, anime6));
        // The other three requests use fixed constants rather than a random choice, and each
        // starts without waiting for the others.
        final HomeFragment homeFragment = sectionsCallback.home;
        final app.http.HttpClient anime8 = new app.http.HttpClient();
        final app.http.HttpRequest anime13 = u0_2.f(UrlJoiner.join(new StringBuilder(), homeFragment.category, 8836400188696196990L));
        final int[] medTopEx = {0};
        anime8.b(anime13).f(new ChartItemsCallback(homeFragment, medTopEx, anime8, anime13));
        final app.http.HttpClient anime15 = new app.http.HttpClient();
        final app.http.HttpRequest anime20 = u0_2.f(UrlJoiner.join(new StringBuilder(), homeFragment.category, 8836400119976720254L));
        final int[] medi = {0};
        anime15.b(anime20).f(new SummaryCallback(homeFragment, medi, anime15, anime20));
        final app.http.HttpClient anime22 = new app.http.HttpClient();
        final app.http.HttpRequest anime27 = u0_2.f(UrlJoiner.join(new StringBuilder(), homeFragment.category, 8836400038372341630L));
        final int[] kausal = {0};
        anime22.b(anime27).f(new ListingCallback(homeFragment, kausal, anime22, anime27));
    }

    public LoadSectionsRunnable(SectionsCallback sectionsCallback) {
        this.callback = sectionsCallback;
    }
}
