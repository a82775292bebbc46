/*
 * Turns an HTML reply into Anime cards for the home screen's horizontal movie list. onResponse
 * parses the page with Jsoup, removes one set of nodes, and for each matched item reads a poster
 * attribute, a cleaned name and a link. It appends an Anime to fragment.nowItems for each, then
 * queues SetAdapterRunnable to show the list on the UI thread. Parse errors and exhausted retries
 * go to ErrorRunnable, which hides the loading view. The retry counter, client and request come
 * from whoever built this callback, so resends reuse them.
 */
package app.anime.loader3;

import android.util.Log;

import app.model.Anime;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ListCallback implements Callback
{
    public final HomeFragment fragment;
    public final int[] retries;
    public final u_2 client;
    public final w_2 request;

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (response.isSuccessful()) {
                final String html = response.body().string();
                final Document doc = Jsoup.parse(html);
                // Removal happens before the item selection, so nodes matching the first selector
                // can't be counted in elements or read below.
                doc.select(StringDecoder.decode(8836219271788787582L)).remove();
                final Elements elements = doc.select(StringDecoder.decode(8836219258903885694L));
                // Each field re-runs its selector chain over all items and takes match i with
                // eq(i). If a chain yields fewer matches than there are items, eq(i) is empty and
                // attr or text returns an empty string rather than failing.
                for (int size = elements.size(), i = 0; i < size; ++i) {
                    final String poster = elements.select(StringDecoder.decode(8836218717738006398L)).select(StringDecoder.decode(8836218709148071806L)).select(StringDecoder.decode(8836218661903431550L)).eq(i).attr(StringDecoder.decode(8836218644723562366L));
                    // replaceFirst treats each first argument as a regular expression and replaces
                    // only its first match. The nine replacements run in this order, so each later
                    // one sees the output of the earlier ones.
                    final String name = elements.select(StringDecoder.decode(8836218606068856702L)).select(StringDecoder.decode(8836218597478922110L)).select(StringDecoder.decode(8836218584594020222L)).eq(i).text().replaceFirst(StringDecoder.decode(8836218545939314558L), StringDecoder.decode(8836218352665786238L)).replaceFirst(StringDecoder.decode(8836218348370818942L), StringDecoder.decode(8836218322601015166L)).replaceFirst(StringDecoder.decode(8836218318306047870L), StringDecoder.decode(8836218288241276798L)).replaceFirst(StringDecoder.decode(8836218283946309502L), StringDecoder.decode(8836218245291603838L)).replaceFirst(StringDecoder.decode(8836218240996636542L), StringDecoder.decode(8836218210931865470L)).replaceFirst(StringDecoder.decode(8836218206636898174L), StringDecoder.decode(8836218167982192510L)).replaceFirst(StringDecoder.decode(8836218163687225214L), StringDecoder.decode(8836218137917421438L)).replaceFirst(StringDecoder.decode(8836218133622454142L), StringDecoder.decode(8836218112147617662L)).replaceFirst(StringDecoder.decode(8836218107852650366L), StringDecoder.decode(8836218082082846590L));
                    final String link = elements.select(StringDecoder.decode(8836218077787879294L)).eq(i).attr(StringDecoder.decode(8836218069197944702L));
                    Log.d(StringDecoder.decode(8836218047723108222L), poster);
                    Log.d(StringDecoder.decode(8836218021953304446L), link);
                    // nowItems is never cleared here, so a second successful response adds its
                    // items after the first set.
                    this.fragment.nowItems.add(new Anime(poster, name, link, StringDecoder.decode(8836217991888533374L)));
                }
                // Skipped when getActivity() is null. The items stay collected but no adapter is set.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new SetAdapterRunnable(this));
                }
            } else {
                // A non-success status only closes the body. There is no retry and no
                // ErrorRunnable, so the loading view stays visible.
                response.body().close();
            }
        } catch (Exception ex) {
            // Any exception, runtime ones included, is wrapped as an IOException so that
            // ErrorRunnable can take it.
            ex.printStackTrace();
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new ErrorRunnable(this, new IOException(ex)));
            }
        }
    }

    public ListCallback(final HomeFragment fragment, final int[] retries, final u_2 httpClient, final w_2 httpRequest) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, final IOException ex) {
        ex.printStackTrace();
        // Retry up to three times before reporting the failure
        if (this.retries[0] < 3) {
            final int[] retries = this.retries;
            ++retries[0];
            // After the third retry the error runnable is queued, but only if getActivity() is non-null.
            this.client.b(this.request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ErrorRunnable(this, ex));
        }
    }
}
