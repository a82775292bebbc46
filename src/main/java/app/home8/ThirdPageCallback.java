/*
 * Scrapes an HTML page into AnimeEntry rows for HomeFragment.nowItems, dropping any entry whose
 * title contains a decoded text. It posts ThirdPageUiRunnable to bind the list on the main thread,
 * also after a parse exception. A non-successful status posts ThirdPageErrorRunnable at once with
 * no retry. onFailure hands the stored request back to the stored client with this same callback
 * until retryCount[0] reaches 3, then posts that error runnable.
 */
package app.home8;

import android.util.Log;

import crypto.StringDecoder;

import model.AnimeEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ThirdPageCallback implements Callback {

    public final HomeFragment fragment;

    public final cg.u_2 client;

    public final int[] retryCount;

    public final cg.w_2 request;

    public ThirdPageCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                HomeFragment failedFragment = fragment;
                if (failedFragment.getActivity() != null) {
                    failedFragment.getActivity().runOnUiThread(new ThirdPageErrorRunnable(this, new IOException("Unexpected response")));
                }
                return;
            }
            String html = response.body().string();
            Elements elements = Jsoup.parse(html).select(StringDecoder.decode(8837177633611347838L));
            int size = elements.size();
            int i = 0;
            // This loop acts as a for loop over i from 0 to size - 1, with the UI post done once
            // in the else branch after the last row; when size is 0 the post happens on the first
            // pass.
            while (true) {
                if (i < size) {
                    // Each field is the i-th match of its selector chain across the whole
                    // selection, not inside element i; missing matches give an empty string from
                    // attr or text.
                    String thumbnail = elements.select(StringDecoder.decode(8837177556301936510L)).select(StringDecoder.decode(8837177509057296254L)).select(StringDecoder.decode(8837177500467361662L)).eq(i).attr(StringDecoder.decode(8837177483287492478L));
                    // With the decoded marker in thumbnails, or in titles below, serverUrl plus a
                    // decoded separator is put in front of the scraped attribute.
                    if (fragment.thumbnails.contains(StringDecoder.decode(8837177423157950334L))) {
                        thumbnail = fragment.serverUrl + StringDecoder.decode(8837177397388146558L) + thumbnail;
                    }
                    String link = elements.select(StringDecoder.decode(8837177388798211966L)).select(StringDecoder.decode(8837177350143506302L)).eq(i).text();
                    String nowTitle = elements.select(StringDecoder.decode(8837177311488800638L)).select(StringDecoder.decode(8837177272834094974L)).select(StringDecoder.decode(8837177221294487422L)).eq(i).attr(StringDecoder.decode(8837177161164945278L));
                    if (fragment.titles.contains(StringDecoder.decode(8837177139690108798L))) {
                        nowTitle = fragment.serverUrl + StringDecoder.decode(8837177113920305022L) + nowTitle;
                    }
                    Log.d(StringDecoder.decode(8837177105330370430L), thumbnail);
                    Log.d(StringDecoder.decode(8837177079560566654L), nowTitle);
                    ArrayList<AnimeEntry> nowItems = fragment.nowItems;
                    // Arguments are thumbnail, link and nowTitle in that order.
                    AnimeEntry animeEntry = new AnimeEntry(thumbnail, link, nowTitle);
                    nowItems.add(animeEntry);
                    // Remove every entry whose title contains the excluded text.
                    Iterator<AnimeEntry> iterator = nowItems.iterator();
                    while (iterator.hasNext()) {
                        AnimeEntry anime = iterator.next();
                        String title = anime.title;
                        if (title.contains(StringDecoder.decode(8837177049495795582L))) {
                            iterator.remove();
                        }
                    }
                    ++i;
                } else {
                    HomeFragment fragment1 = fragment;
                    // When getActivity() is null the loop still ends, and the parsed entries stay in
                    // nowItems.
                    if (fragment1.getActivity() != null) {
                        fragment1.getActivity().runOnUiThread(new ThirdPageUiRunnable(this));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // An exception ends parsing. Entries added so far remain in nowItems and are posted.
            e.printStackTrace();
            HomeFragment fragment1 = fragment;
            if (fragment1.getActivity() != null) {
                fragment1.getActivity().runOnUiThread(new ThirdPageUiRunnable(this));
            }
        }
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        error.printStackTrace();
        int[] retryCount = this.retryCount;
        int currentRetry = retryCount[0];
        // Retry the same request up to three times before reporting the failure.
        if (currentRetry < 3) {
            // Starting from 0, failures one to three raise the counter to 1, 2 and 3 and re-issue;
            // the fourth sees 3 and reports.
            int nextRetry = currentRetry + 1;
            retryCount[0] = nextRetry;
            client.b(request).f(this);
            return;
        }
        // After the last retry, the error reaches ThirdPageErrorRunnable only when getActivity() is
        // non-null.
        androidx.fragment.app.Fragment host = fragment;
        if (host.getActivity() == null) {
            return;
        }
        host.getActivity().runOnUiThread(new ThirdPageErrorRunnable(this, error));
    }
}
