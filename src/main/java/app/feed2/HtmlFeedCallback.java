/*
 * Loads the home fragment's "now" row from HTML. onResponse runs off the main thread, scrapes the
 * page with Jsoup into AnimeItem entries in fragment.nowItems, and then posts AdapterSetupTask to
 * bind them. onFailure gives request and this same callback back to call while the shared
 * retryCount stays below 3, and then posts ErrorLogRunnable. A parse failure also posts
 * ErrorLogRunnable, with the cause wrapped in an IOException.
 */
package app.feed2;

import android.util.Log;

import java.io.IOException;
import java.util.Iterator;

import app.model.AnimeItem;

import static crypto.StringDecoder.decode;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HtmlFeedCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * A shared single-element array holds the retry count, so every retry through this same
     * instance reads and raises one count.
     */
    public final int[] retryCount;
    public final cg.u_2 call;
    public final cg.w_2 request;

    public HtmlFeedCallback(HomeFragment fragment, int[] retryCount, cg.u_2 call, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            // On a non-success status the body is closed and nothing is posted.
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            String body = response.body().string();

            // Any exception from here on is caught below. Items already added stay in nowItems,
            // but the adapter is not rebuilt.
            Elements elements = Jsoup.parse(body).select(decode(8836941114057324414L));
            // eq(i) lines up the i-th image, name and url with the i-th outer element. When a
            // sub-selector has fewer matches, the missing field is an empty string.
            for (int i = 0; i < elements.size(); i++) {
                String image = elements.select(decode(8836940912193861502L))
                        .select(decode(8836940860654253950L)).eq(i)
                        .attr(decode(8836940843474384766L));
                // The rewrite and prefix apply only while headerText lacks the marker.
                if (image != null && !fragment.headerText.contains(decode(8836940804819679102L)))
                    image = decode(8836940757575038846L) + image
                            .replace(decode(8836940701740463998L), decode(8836940663085758334L));
                String name = elements.select(decode(8836940658790791038L))
                        .select(decode(8836940607251183486L))
                        .select(decode(8836940547121641342L)).eq(i)
                        .text().replaceFirst(decode(8836940517056870270L), decode(8836940259358832510L));
                String url = elements.select(decode(8836940255063865214L))
                        .select(decode(8836940203524257662L)).eq(i)
                        .attr(decode(8836940194934323070L));
                Log.d(decode(8836940173459486590L), image);
                Log.d(decode(8836940147689682814L), url);
                fragment.nowItems.add(new AnimeItem(image, name, url));
                // drop every item whose image matches one of the excluded markers
                for (Iterator<AnimeItem> iterator = fragment.nowItems.iterator(); iterator.hasNext(); ) {
                    AnimeItem item = iterator.next();
                    if (item.image.contains(decode(8836940117624911742L))
                            ||
                            item.image.contains(decode(8836940005955762046L))) {
                        iterator.remove();
                    }
                }
            }
            // A detached fragment has no activity, so nothing is posted.
            if (fragment.getActivity() != null)
                fragment.getActivity().runOnUiThread(new AdapterSetupTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.getActivity() != null)
                fragment.getActivity().runOnUiThread(new ErrorLogRunnable(this, new IOException(e)));
        }
    }


    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // With retryCount starting at 0, three retries are made and the fourth failure shows the
        // error.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            call.b(request).f(this);
        } else if (fragment.getActivity() != null) {//show the error on failure
            fragment.getActivity().runOnUiThread(new ErrorLogRunnable(this, e));
        }
    }
}
