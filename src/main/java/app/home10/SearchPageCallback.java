package app.home10;

import crypto.StringDecoder;

import models.ServerEpisodeItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * HTTP callback for the search page. It retries failed calls up to three times, then parses the
 * first 20 entries into fragment.nowItems.
 */
public final class SearchPageCallback implements Callback {
    public final cg.u_2 call;
    public final HomeFragment fragment;
    public final cg.w_2 request;
    /**
     * A one-element array, so the count is shared with retried calls that reuse this same
     * callback.
     */
    public final int[] retryCount;

    public SearchPageCallback(HomeFragment fragment, int[] counts, cg.u_2 call, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = counts;
        this.call = call;
        this.request = request;
    }

    @Override
    public final void onFailure(Call httpCall, IOException error) {
        error.printStackTrace();
        int[] counts = this.retryCount;
        // Counts from the caller's starting value. From 0 this gives three retries, four attempts
        // in all, before the error is shown while the page has its activity.
        if (counts[0] < 3) {
            counts[0] = counts[0] + 1;
            // Sends the same request again with this callback, so a later failure comes back here
            // with the higher count.
            this.call.b(this.request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ShowPageErrorRunnable(this, error));
        }
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            // An unsuccessful response shows the error state, as a last failure does.
            if (!response.isSuccessful()) {
                response.body().close();
                this.fragment.getActivity().runOnUiThread(new ShowPageErrorRunnable(this, new IOException("Unexpected response")));
                return;
            }
            Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8837153727823378302L));
            // At most 20 entries are read, bounded by elements.size(). Any exception inside the
            // loop ends parsing, and the items added before it stay in the list.
            for (int index = 0; index < Math.min(20, elements.size()); index++) {
                String innerAttribute = elements.select(StringDecoder.decode(8837153521664948094L)).select(StringDecoder.decode(8837153478715275134L)).eq(index).attr(StringDecoder.decode(8837153435765602174L)).replaceAll(StringDecoder.decode(8837153409995798398L), StringDecoder.decode(8837153289736714110L));
                String title = elements.select(StringDecoder.decode(8837153276851812222L)).select(StringDecoder.decode(8837153225312204670L)).eq(index).text().replaceFirst(StringDecoder.decode(8837153169477629822L), StringDecoder.decode(8837153135117891454L)).replaceFirst(StringDecoder.decode(8837153130822924158L), StringDecoder.decode(8837153105053120382L)).replaceFirst(StringDecoder.decode(8837153100758153086L), StringDecoder.decode(8837153070693382014L)).replaceFirst(StringDecoder.decode(8837153066398414718L), StringDecoder.decode(8837153040628610942L)).replaceFirst(StringDecoder.decode(8837153036333643646L), StringDecoder.decode(8837153014858807166L)).replaceFirst(StringDecoder.decode(8837153010563839870L), StringDecoder.decode(8837152989089003390L)).replaceFirst(StringDecoder.decode(8837152984794036094L), StringDecoder.decode(8837152959024232318L));

                Matcher m = Pattern.compile(StringDecoder.decode(8837148496553211774L)).matcher(title);
                // titleMatch is null when the pattern finds nothing in the title.
                String titleMatch = m.find() ? m.group(0).replaceFirst(StringDecoder.decode(8837148440718636926L), StringDecoder.decode(8837148419243800446L)) : null;
                String itemAttribute = elements.eq(index).attr(StringDecoder.decode(8837152954729265022L));
                this.fragment.nowItems.add(new ServerEpisodeItem(innerAttribute, title, titleMatch, itemAttribute));

                ArrayList<ServerEpisodeItem> items = this.fragment.nowItems;

                // Drop items whose title contains either of the two filter strings
                Iterator<ServerEpisodeItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    ServerEpisodeItem item = iterator.next();
                    if (item.title.contains(StringDecoder.decode(8837152933254428542L)) || item.title.contains(StringDecoder.decode(8837152911779592062L))) {
                        iterator.remove();
                    }
                }
            }
            // Posted once after the loop, so no adapter reads the list while it changes here. An
            // empty page posts it too, and it ends the spinner.
            this.fragment.getActivity().runOnUiThread(new UpdateResultsUiRunnable(this));
        } catch (Exception exception) {
            exception.printStackTrace();
            // A page that can't be read or parsed shows the error state while the page has its
            // activity.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new ShowPageErrorRunnable(this, new IOException(exception)));
            }
        }
    }
}
