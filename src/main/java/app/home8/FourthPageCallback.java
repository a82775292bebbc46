/*
 * Scrapes an HTML page into AnimeEntry rows for HomeFragment.movieItems and posts
 * FourthPageUiRunnable to bind them on the main thread, also after a parse exception. A
 * non-successful status is reported at once through FourthPageErrorRunnable with no retry.
 * onFailure hands the stored request back to the stored client with this same callback until
 * retryCount[0] reaches 3, then posts the same error runnable. Both runnables reach the fragment
 * through their owner field.
 */
package app.home8;

import android.util.Log;

import crypto.StringDecoder;

import model.AnimeEntry;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FourthPageCallback implements Callback {

    public final HomeFragment fragment;

    public final cg.u_2 client;

    public final int[] retryCount;

    public final cg.w_2 request;

    public FourthPageCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // When response.isSuccessful() is false, the body is closed and the error is posted without adding anything.
            if (!response.isSuccessful()) {
                // No retry happens on an HTTP error here; only failures that reach onFailure are
                // retried.
                response.body().close();
                HomeFragment failedFragment = fragment;
                if (failedFragment.getActivity() != null) {
                    failedFragment.getActivity().runOnUiThread(new FourthPageErrorRunnable(this, new IOException("Unexpected response")));
                }
                return;
            }
            String html = response.body().string();
            Elements elements = Jsoup.parse(html).select(StringDecoder.decode(8837177028020959102L));
            int size = elements.size();

            // Each field is the i-th match of its selector chain across the whole selection, not
            // inside element i; a chain with fewer matches gives an empty string from attr or
            // text.
            for (int i = 0; i < size; i++) {
                String title = elements.select(StringDecoder.decode(8837176950711547774L)).select(StringDecoder.decode(8837176903466907518L)).select(StringDecoder.decode(8837176894876972926L)).eq(i).attr(StringDecoder.decode(8837176877697103742L));
                // With the decoded marker in thumbnails, or in titles below, serverUrl plus a
                // decoded separator is put in front of the scraped attribute.
                if (fragment.thumbnails.contains(StringDecoder.decode(8837176817567561598L))) {
                    title = fragment.serverUrl + StringDecoder.decode(8837176791797757822L) + title;
                }
                String thumbnail = title;
                String link = elements.select(StringDecoder.decode(8837176783207823230L)).select(StringDecoder.decode(8837176744553117566L)).eq(i).text();
                String name = elements.select(StringDecoder.decode(8837176705898411902L)).select(StringDecoder.decode(8837176667243706238L)).select(StringDecoder.decode(8837176615704098686L)).eq(i).attr(StringDecoder.decode(8837176555574556542L));
                if (fragment.titles.contains(StringDecoder.decode(8837176534099720062L))) {
                    name = fragment.serverUrl + StringDecoder.decode(8837176508329916286L) + name;
                }
                Log.d(StringDecoder.decode(8837176499739981694L), thumbnail);
                Log.d(StringDecoder.decode(8837176473970177918L), name);
                // The constructor gets thumbnail, link and name in that order; rows are appended
                // to movieItems without clearing it.
                AnimeEntry animeEntry = new AnimeEntry(thumbnail, link, name);
                fragment.movieItems.add(animeEntry);
            }

            HomeFragment fragment1 = fragment;
            if (fragment1.getActivity() != null) {
                fragment1.getActivity().runOnUiThread(new FourthPageUiRunnable(this));
            }
        } catch (Exception e) {
            // An exception stops parsing. Earlier rows stay in movieItems and are posted.
            e.printStackTrace();
            HomeFragment fragment1 = fragment;
            if (fragment1.getActivity() != null) {
                fragment1.getActivity().runOnUiThread(new FourthPageUiRunnable(this));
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
            // From a counter at 0, the first three failures bump it to 1, 2 and 3 and re-issue;
            // the fourth sees 3 and falls through, so four attempts at most.
            int nextRetry = currentRetry + 1;
            retryCount[0] = nextRetry;
            client.b(request).f(this);
            return;
        }
        // After the last retry, the error is posted only when getActivity() is non-null. Otherwise it is
        // only logged.
        HomeFragment fragment1 = fragment;
        if (fragment1.getActivity() == null) {
            return;
        }
        fragment1.getActivity().runOnUiThread(new FourthPageErrorRunnable(this, error));
    }
}
