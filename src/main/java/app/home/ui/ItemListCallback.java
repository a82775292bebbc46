/*
 * Fetches an HTML page, scrapes up to 12 entries from it with Jsoup and appends them to the
 * fragment's episodeItems list, then posts EpisodeLayoutTask to show them. The fragment, client
 * and request are kept so that onFailure can send the same request again with this same callback.
 * The one-element retries array is the counter all those attempts share. A transport failure after
 * the last retry posts LoadErrorTask instead, and a non-success status posts neither task.
 */
package app.home.ui;

import android.util.Log;

import java.io.IOException;

import model.AnimeItem;
import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ItemListCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * One-element array used as a mutable counter. Each resend passes this same callback, so the
     * count carries across attempts instead of restarting.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ItemListCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    /**
     * retries starts at {0}, so resends happen at 0, 1 and 2: four attempts total. LoadErrorTask
     * is posted only while fragment.getActivity() is non-null.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Retry the same request up to three times before showing the error
        if (this.retries[0] < 3) {
            int[] retryCount = this.retries;
            retryCount[0] = retryCount[0] + 1;
            // Passes this instance again, so the next failure comes back into this method with
            // retries already incremented.
            this.client.b(this.request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new LoadErrorTask(this, exception));
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            // A response whose isSuccessful() is false is ignored and no task is posted.
            if (httpResponse.isSuccessful()) {
                // The body is read fully into a string before parsing, and string() consumes it,
                // so it cannot be read a second time.
                Document htmlDocument = Jsoup.parse(httpResponse.body().string());
                Elements elements = htmlDocument.select(StringDecoder.decode(8836341145780778878L));
                Log.d(StringDecoder.decode(8836341038406596478L), StringDecoder.decode(8836341021226727294L) + htmlDocument);
                Log.d(StringDecoder.decode(8836340995456923518L), StringDecoder.decode(8836340973982087038L) + elements);
                Log.d(StringDecoder.decode(8836340943917315966L), StringDecoder.decode(8836340922442479486L) + 12);
                // Reads at most 12 entries, bounded by elements.size(). Any exception jumps to the
                // outer catch, which posts LoadErrorTask.
                for (int i = 0; i < Math.min(12, elements.size()); i++) {
                    // Each field is found by selecting across all top-level matches at once and
                    // then taking hit number i of that flattened list. The values for item i are
                    // therefore paired only by their position in their own lists, not by the match
                    // they came from.
                    String rawValue = elements.select(StringDecoder.decode(8836340918147512190L)).select(StringDecoder.decode(8836340823658231678L)).select(StringDecoder.decode(8836340746348820350L)).eq(i).attr(StringDecoder.decode(8836340729168951166L)).replace(StringDecoder.decode(8836340711989081982L), StringDecoder.decode(8836340664744441726L));
                    String cleanedValue = null;
                    try {
                        // If replaceAll throws, cleanedValue stays null and the item is still
                        // added with a null first value.
                        cleanedValue = rawValue.replaceAll(StringDecoder.decode(8836340660449474430L), StringDecoder.decode(8836340557370259326L));
                        System.out.println(StringDecoder.decode(8836340548780324734L) + cleanedValue);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836340484355815294L) + e.getMessage());
                    }
                    String text = elements.select(StringDecoder.decode(8836340398456469374L)).select(StringDecoder.decode(8836340299672221566L)).eq(i).text();
                    String attribute = elements.select(StringDecoder.decode(8836340209477908350L)).select(StringDecoder.decode(8836340114988627838L)).select(StringDecoder.decode(8836340037679216510L)).eq(i).attr(StringDecoder.decode(8836340029089281918L));
                    Log.d(StringDecoder.decode(8836340007614445438L), rawValue);
                    Log.d(StringDecoder.decode(8836339981844641662L), attribute);
                    // Appends only, so a repeated successful response adds up to 12 more items.
                    this.fragment.episodeItems.add(new AnimeItem(cleanedValue, text, attribute));
                }
                // If the fragment is no longer attached, the items stay in episodeItems but no
                // layout task is posted.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new EpisodeLayoutTask(this));
                }
            } else {
                // Closing the body here releases it, since string() is never called on this path.
                httpResponse.body().close();
            }
        } catch (Exception e2) {
            // Failures here are printed and reported through LoadErrorTask.
            e2.printStackTrace();
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new LoadErrorTask(this, new IOException(e2)));
            }
        }
    }
}
