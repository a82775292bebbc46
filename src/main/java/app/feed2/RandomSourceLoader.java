/*
 * Moves a HomeFragment from showing content to loading, then starts five independent requests
 * built on the fragment's footerText base URL. The first request's path is one of eight keys
 * chosen at random. The other four use fixed keys or headerText. Each request gets its own client
 * object, its own one-element retry counter and its own callback type, so they may finish in any
 * order and share only the fragment. It changes views, so it must run on the UI thread.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import java.util.Random;

public final class RandomSourceLoader implements Runnable {
    public final DetailCallback holder;

    public RandomSourceLoader(DetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        DetailCallback holder = this.holder;
        HomeFragment fragment = holder.activity;
        // The pager, app bar and four lists are hidden so that only the spinner made visible below
        // shows while the requests run.
        fragment.previewPager.setVisibility(View.GONE);
        fragment.appBarLayout.setVisibility(View.GONE);
        fragment.episodesList.setVisibility(View.GONE);
        fragment.nowList.setVisibility(View.GONE);
        fragment.moviesList.setVisibility(View.GONE);
        fragment.animeList.setVisibility(View.GONE);
        fragment.spinKit.setVisibility(View.VISIBLE);
        cg.u_2 client = new cg.u_2();
        String baseUrl = fragment.footerText;
        // nextInt(8) returns 0 through 7, so each value matches exactly one case; for example, 3
        // selects the fourth key. The drawn value is also logged.
        int nextInt = new Random().nextInt(8);
        Log.d(crypto.StringDecoder.decode(8836936587161794430L), crypto.StringDecoder.decode(8836936569981925246L) + nextInt);
        StringBuilder builder;
        long key;
        // Pick one of several source paths at random
        switch (nextInt) {
            case 0:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936565686957950L;
                break;
            case 1:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936501262448510L;
                break;
            case 2:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936471197677438L;
                break;
            case 3:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936406773167998L;
                break;
            case 4:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936316578854782L;
                break;
            case 5:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936252154345342L;
                break;
            case 6:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936161960032126L;
                break;
            case 7:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936071765718910L;
                break;
            default:
                builder = requests.RequestFactory.builder(baseUrl);
                key = 8836936007341209470L;
                break;
        }
        // The chosen key and the base URL builder go through UrlBuilder.appendDecoded, and the
        // result goes through u0_2.f to form the request that ResponseCallback reuses for retries.
        cg.w_2 request = androidx.fragment.app.u0_2.f(text.UrlBuilder.appendDecoded(key, builder));
        // Each request gets a fresh counter so a failure on one request does not use up the
        // retries of another.
        int[] retryCount = {0};
        client.b(request).f(new ResponseCallback(fragment, retryCount, client, request));
        // holder.activity is read again here with no change in between, so all five callbacks
        // target the same HomeFragment.
        HomeFragment home = holder.activity;
        cg.u_2 client1 = new cg.u_2();
        cg.w_2 request1 = androidx.fragment.app.u0_2.f(text.UrlBuilder.appendDecoded(8836935942916700030L, requests.RequestFactory.builder(home.footerText)));
        int[] retryCount1 = {0};
        client1.b(request1).f(new HtmlFeedCallback(home, retryCount1, client1, request1));
        cg.u_2 client2 = new cg.u_2();
        // Unlike the other four, this URL is footerText followed directly by headerText, with no
        // key appended.
        cg.w_2 request2 = androidx.fragment.app.u0_2.f(requests.RequestFactory.builder(home.footerText).append(home.headerText).toString());
        int[] retryCount2 = {0};
        client2.b(request2).f(new AltHtmlFeedCallback(home, retryCount2, client2, request2));
        cg.u_2 client3 = new cg.u_2();
        cg.w_2 request3 = androidx.fragment.app.u0_2.f(text.UrlBuilder.appendDecoded(8836935874197223294L, requests.RequestFactory.builder(home.footerText)));
        int[] retryCount3 = {0};
        client3.b(request3).f(new ResponseParser(home, retryCount3, client3, request3));
        cg.u_2 client4 = new cg.u_2();
        cg.w_2 request4 = androidx.fragment.app.u0_2.f(text.UrlBuilder.appendDecoded(8836935814067681150L, requests.RequestFactory.builder(home.footerText)));
        int[] retryCount4 = {0};
        client4.b(request4).f(new HtmlListCallback(home, retryCount4, client4, request4));
    }
}
