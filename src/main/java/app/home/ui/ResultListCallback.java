/*
 * Fetches an HTML page, turns every top-level Jsoup match into an AnimeItem appended to the
 * fragment's animeItems, then posts ResultLayoutTask to show the list. There is no cap of 12 here:
 * the item count equals the number of matches. Transport failures are resent with the same request
 * and this callback while the shared retries counter allows, ending in ResultErrorTask. A
 * non-success status or a parsing exception shows nothing.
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

public final class ResultListCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * Mutable one-element counter shared by every resend of this request, since each resend reuses
     * this callback.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ResultListCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    /**
     * retries starts at {0}, so resends happen at 0, 1 and 2: four attempts. ResultErrorTask is
     * posted only while fragment.getActivity() is non-null.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // Retry the same request up to three times before showing the error
        if (this.retries[0] < 3) {
            int[] retryCount = this.retries;
            retryCount[0] = retryCount[0] + 1;
            // Hands back this instance, so the following failure returns here with the incremented
            // count.
            this.client.b(this.request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ResultErrorTask(this, exception));
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            // A response whose isSuccessful() is false is ignored and no task is posted.
            if (httpResponse.isSuccessful()) {
                // string() consumes the body, which is why the non-success branch closes it
                // instead.
                Document htmlDocument = Jsoup.parse(httpResponse.body().string());
                Elements elements = htmlDocument.select(StringDecoder.decode(8836338757778962302L));
                // size counts the top-level matches, and the nested selections below are taken
                // within match i only. With zero matches the loop is skipped and
                // the layout task still runs.
                int size = elements.size();
                Log.d(StringDecoder.decode(8836338650404779902L), StringDecoder.decode(8836338633224910718L) + htmlDocument);
                Log.d(StringDecoder.decode(8836338607455106942L), StringDecoder.decode(8836338585980270462L) + elements);
                Log.d(StringDecoder.decode(8836338555915499390L), StringDecoder.decode(8836338534440662910L) + size);
                for (int i = 0; i < size; i++) {
                    // Example: with three matches, item 0 takes the first nested hit inside match
                    // 0 only. A match without that nested element yields an empty attribute; it
                    // does not borrow one from another match.
                    String rawValue = elements.eq(i).select(StringDecoder.decode(8836338530145695614L)).select(StringDecoder.decode(8836338435656415102L)).select(StringDecoder.decode(8836338358347003774L)).eq(0).attr(StringDecoder.decode(8836338341167134590L)).replace(StringDecoder.decode(8836338323987265406L), StringDecoder.decode(8836338276742625150L));
                    String cleanedValue = null;
                    try {
                        // If replaceAll throws, cleanedValue stays null and the item is still
                        // added.
                        cleanedValue = rawValue.replaceAll(StringDecoder.decode(8836338272447657854L), StringDecoder.decode(8836338169368442750L));
                        System.out.println(StringDecoder.decode(8836338160778508158L) + cleanedValue);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836338096353998718L) + e.getMessage());
                    }
                    String text = elements.eq(i).select(StringDecoder.decode(8836338010454652798L)).select(StringDecoder.decode(8836337911670404990L)).eq(0).text();
                    String attribute = elements.eq(i).select(StringDecoder.decode(8836337821476091774L)).select(StringDecoder.decode(8836337726986811262L)).select(StringDecoder.decode(8836337649677399934L)).eq(0).attr(StringDecoder.decode(8836337641087465342L));
                    Log.d(StringDecoder.decode(8836337619612628862L), rawValue);
                    Log.d(StringDecoder.decode(8836337593842825086L), attribute);
                    // Appends without clearing, so a second successful response adds its matches
                    // after the first set.
                    this.fragment.animeItems.add(new AnimeItem(cleanedValue, text, attribute));
                }
                // When the fragment is detached, the items remain in animeItems but no layout task
                // runs.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ResultLayoutTask(this));
                }
            } else {
                httpResponse.body().close();
            }
        } catch (Exception e2) {
            // ResultErrorTask is posted only from onFailure, so a parse failure leaves whatever
            // the UI showed before.
            e2.printStackTrace();
        }
    }
}
