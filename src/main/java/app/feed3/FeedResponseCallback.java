/*
 * Handles the feed search response: a successful body is parsed as HTML with Jsoup, one AnimeItem
 * per matched element is appended to the fragment's results list, and FeedAdapterSetup is then
 * posted to the UI thread to show them. A failed call only hides the two loading indicators.
 */
package app.feed3;

import android.util.Log;
import android.view.View;


import java.io.IOException;

import searchmodel.AnimeItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the HTML response into AnimeItem list.
 * Signature: new FeedResponseCallback(activity)
 */
public final class FeedResponseCallback implements Callback {

    public final SearchDialogFragment activity;

    public FeedResponseCallback(SearchDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        if (activity.getActivity() != null) {
            // Views are changed only through runOnUiThread; when the fragment has no host activity
            // nothing is done and the indicators stay as they were.
            activity.getActivity().runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.GONE);
                activity.spinKit.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it, so only the unsuccessful branch
                // below has to close the body itself.
                String html = response.body().string();
                Document doc = Jsoup.parse(html);
                Elements items = doc.select(crypto.StringDecoder.decode(8837160982023141246L));
                int size = items.size();
                Log.d(crypto.StringDecoder.decode(8837160943368435582L), crypto.StringDecoder.decode(8837160926188566398L) + doc);
                Log.d(crypto.StringDecoder.decode(8837160900418762622L), crypto.StringDecoder.decode(8837160878943926142L) + items);
                Log.d(crypto.StringDecoder.decode(8837160848879155070L), crypto.StringDecoder.decode(8837160827404318590L) + size);
                for (int i = 0; i < size; i++) {
                    // Each selector runs across all matched items and eq(i) takes the i-th match
                    // overall, so title, url and thumb line up by position only while every item
                    // yields exactly one match; an index past the end gives an empty string.
                    String title = items
                            .select(crypto.StringDecoder.decode(8837160823109351294L))
                            .select(crypto.StringDecoder.decode(8837160780159678334L))
                            .select(crypto.StringDecoder.decode(8837160771569743742L))
                            .eq(i)
                            .attr(crypto.StringDecoder.decode(8837160754389874558L));
                    Log.d(crypto.StringDecoder.decode(8837160737210005374L), title);
                    String url = items.select(crypto.StringDecoder.decode(8837160711440201598L)).eq(i).text();
                    String thumb = items
                            .select(crypto.StringDecoder.decode(8837160655605626750L))
                            .select(crypto.StringDecoder.decode(8837160612655953790L))
                            .eq(i)
                            .attr(crypto.StringDecoder.decode(8837160604066019198L));
                    // Items are appended to the shared list and never cleared here, so a second
                    // response adds to what the first one left.
                    activity.results.add(new AnimeItem(title, url, thumb, crypto.StringDecoder.decode(8837160582591182718L)));
                    Log.d(crypto.StringDecoder.decode(8837160578296215422L),
                            crypto.StringDecoder.decode(8837160552526411646L) + title
                            + crypto.StringDecoder.decode(8837160526756607870L) + url);
                }
            } else {
                response.body().close();
            }
            // Posted whether or not the status was successful, so an error status still hides the
            // indicators and shows whatever the list already holds.
            if (activity.getActivity() != null) {
                activity.getActivity().runOnUiThread(new FeedAdapterSetup(this));
            }
        } catch (Exception e) {
            // Any exception skips the UI post, so the loading indicators stay visible while items
            // already appended remain in results.
            e.printStackTrace();
        }
    }
}
