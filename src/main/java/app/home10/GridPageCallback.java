/*
 * Loads one HTML page for the home fragment's horizontal episode row and retries failed calls. On
 * failure a shared one-element counter decides between handing the same request to call again and,
 * once the count reaches 3, posting ShowLoadErrorRunnable to hide the spinner. On success Jsoup
 * selects the entries, up to 16 become ItemInfo objects appended to fragment.episodeItems, and
 * UpdateGridRunnable is posted to build the adapter on the UI thread. The counter array belongs to
 * the caller and is shared by every retry of one request.
 */
package app.home10;

import android.util.Log;

import crypto.StringDecoder;

import model.ItemInfo;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class GridPageCallback implements Callback {
    public final cg.u_2 call;
    public final HomeFragment fragment;
    public final cg.w_2 request;
    /**
     * A one-element array, so each retry of the same request raises the same count; it is never
     * reset here.
     */
    public final int[] retryCount;

    public GridPageCallback(HomeFragment fragment, int[] counts, cg.u_2 call, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = counts;
        this.call = call;
        this.request = request;
    }

    @Override
    public final void onFailure(Call httpCall, IOException error) {
        error.printStackTrace();
        int[] counts = this.retryCount;
        // Counts up from the caller's starting value: from 0 this gives three retries, four
        // attempts in all, before the error runnable. With no activity attached, the last failure
        // is only printed.
        if (counts[0] < 3) {
            counts[0] = counts[0] + 1;
            // The same request and this callback go back to call, so the raised count carries into
            // the next failure.
            this.call.b(this.request).f(this);
        } else if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new ShowLoadErrorRunnable(this, error));
        }
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            if (response.isSuccessful()) {
                // The whole body is read into one string before parsing, and each selector is a
                // string decoded by StringDecoder at run time.
                Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8837152886009788286L));
                // At most 16 entries, bounded by elements.size(). An exception partway stops the
                // loop and keeps what was already added.
                for (int index = 0; index < Math.min(16, elements.size()); index++) {
                    // Each field picks the index-th match from a selection over all entries with
                    // eq(index). The n-th image attribute therefore pairs with the n-th title only
                    // if every entry yields exactly one match.
                    String innerAttribute = elements.select(StringDecoder.decode(8837152679851358078L)).select(StringDecoder.decode(8837152636901685118L)).eq(index).attr(StringDecoder.decode(8837152593952012158L)).replaceAll(StringDecoder.decode(8837152568182208382L), StringDecoder.decode(8837152447923124094L));
                    // The title text goes through nine replaceFirst calls, and each one replaces
                    // only the first occurrence of its pattern.
                    String title = elements.select(StringDecoder.decode(8837152435038222206L)).select(StringDecoder.decode(8837152383498614654L)).eq(index).text().replaceFirst(StringDecoder.decode(8837152327664039806L), StringDecoder.decode(8837152293304301438L)).replaceFirst(StringDecoder.decode(8837152289009334142L), StringDecoder.decode(8837152263239530366L)).replaceFirst(StringDecoder.decode(8837152258944563070L), StringDecoder.decode(8837152228879791998L)).replaceFirst(StringDecoder.decode(8837152224584824702L), StringDecoder.decode(8837152198815020926L)).replaceFirst(StringDecoder.decode(8837152194520053630L), StringDecoder.decode(8837152173045217150L)).replaceFirst(StringDecoder.decode(8837152168750249854L), StringDecoder.decode(8837152147275413374L)).replaceFirst(StringDecoder.decode(8837152142980446078L), StringDecoder.decode(8837152117210642302L)).replaceFirst(StringDecoder.decode(8837152112915675006L), StringDecoder.decode(8837152082850903934L)).replaceFirst(StringDecoder.decode(8837152078555936638L), StringDecoder.decode(8837152057081100158L));
                    // The third field is read from the matched entry itself, not from a nested
                    // selection.
                    String itemAttribute = elements.eq(index).attr(StringDecoder.decode(8837152052786132862L));
                    Log.d(StringDecoder.decode(8837152031311296382L), innerAttribute);
                    Log.d(StringDecoder.decode(8837152005541492606L), itemAttribute);

                    // Every ItemInfo gets the same decoded fourth value. Items are appended
                    // without clearing the list first, so a repeated call adds to what is already
                    // there.
                    this.fragment.episodeItems.add(new ItemInfo(innerAttribute, title, itemAttribute, StringDecoder.decode(8837151975476721534L)));
                }
                // One UI refresh is posted after the last add, so no adapter reads the list while
                // it grows. An empty page posts none.
                if (elements.size() > 0) {
                    this.fragment.getActivity().runOnUiThread(new UpdateGridRunnable(this));
                }
            } else {
                // A non-2xx response only closes its body; no refresh and no error runnable are
                // posted.
                response.body().close();
            }
        } catch (Exception exception) {
            // A parse or I/O error is only printed. Items added before it stay in the list, and no
            // refresh is posted if the error came before the post.
            exception.printStackTrace();
        }
    }
}
