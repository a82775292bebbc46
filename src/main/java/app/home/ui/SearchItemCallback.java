/*
 * Fetches an HTML page, scrapes up to 12 entries from it with Jsoup and appends them to the
 * fragment's movieItems, then posts SearchLayoutTask to show them in the movies row. The stored
 * client, request and shared retries counter let onFailure resend the same request with this
 * callback, ending in SearchErrorTask once the retries are used up. A non-success status or a
 * parse exception only closes the body or prints, and posts nothing.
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

public final class SearchItemCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * One-element counter shared across all resends, because each resend reuses this same
     * callback.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public SearchItemCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    /**
     * retries starts at {0}, so resends happen at 0, 1 and 2: four attempts total. SearchErrorTask
     * is posted only while fragment.getActivity() is non-null.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Retry the same request up to three times before showing the error
        if (this.retries[0] < 3) {
            int[] retryCount = this.retries;
            retryCount[0] = retryCount[0] + 1;
            // Reuses this callback, so the next failure comes back here with the raised count.
            this.client.b(this.request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new SearchErrorTask(this, exception));
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            // A response whose isSuccessful() is false is ignored and no task is posted.
            if (httpResponse.isSuccessful()) {
                // The whole body is read into one string, and after that it cannot be read again.
                Document htmlDocument = Jsoup.parse(httpResponse.body().string());
                Elements elements = htmlDocument.select(StringDecoder.decode(8836339951779870590L));
                Log.d(StringDecoder.decode(8836339844405688190L), StringDecoder.decode(8836339827225819006L) + htmlDocument);
                Log.d(StringDecoder.decode(8836339801456015230L), StringDecoder.decode(8836339779981178750L) + elements);
                Log.d(StringDecoder.decode(8836339749916407678L), StringDecoder.decode(8836339728441571198L) + 12);
                // At most 12 iterations, bounded by elements.size(). An exception anywhere in the
                // loop goes to the outer catch, keeping items added so far but skipping
                // SearchLayoutTask.
                for (int i = 0; i < Math.min(12, elements.size()); i++) {
                    // Looks up the nested element across all top-level matches at once and takes
                    // hit i of that flattened list. The text and attribute below are indexed the
                    // same way, so the three values of one item are paired by position alone.
                    String rawValue = elements.select(StringDecoder.decode(8836339724146603902L)).select(StringDecoder.decode(8836339629657323390L)).select(StringDecoder.decode(8836339552347912062L)).eq(i).attr(StringDecoder.decode(8836339535168042878L)).replace(StringDecoder.decode(8836339517988173694L), StringDecoder.decode(8836339470743533438L));
                    String cleanedValue = null;
                    try {
                        // If replaceAll throws, cleanedValue stays null and the item is still
                        // added with it.
                        cleanedValue = rawValue.replaceAll(StringDecoder.decode(8836339466448566142L), StringDecoder.decode(8836339363369351038L));
                        System.out.println(StringDecoder.decode(8836339354779416446L) + cleanedValue);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836339290354907006L) + e.getMessage());
                    }
                    String text = elements.select(StringDecoder.decode(8836339204455561086L)).select(StringDecoder.decode(8836339105671313278L)).eq(i).text();
                    String attribute = elements.select(StringDecoder.decode(8836339015477000062L)).select(StringDecoder.decode(8836338920987719550L)).select(StringDecoder.decode(8836338843678308222L)).eq(i).attr(StringDecoder.decode(8836338835088373630L));
                    Log.d(StringDecoder.decode(8836338813613537150L), rawValue);
                    Log.d(StringDecoder.decode(8836338787843733374L), attribute);
                    // Appends without clearing, so each successful response adds up to 12 more
                    // items.
                    this.fragment.movieItems.add(new AnimeItem(cleanedValue, text, attribute));
                }
                // If the fragment is detached, the items stay in movieItems but no layout task is
                // posted.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new SearchLayoutTask(this));
                }
            } else {
                httpResponse.body().close();
            }
        } catch (Exception e2) {
            // Unlike onFailure, a parse exception posts no SearchErrorTask, so the spinner keeps
            // its current state.
            e2.printStackTrace();
        }
    }
}
