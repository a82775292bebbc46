/*
 * OkHttp callback that scrapes an HTML page for HomeFragment. On success it selects repeated
 * elements with Jsoup, builds one AnimeItem per element from a link, a cleaned title and an
 * attribute value, and appends each to the fragment's seriesItems. It then posts AdapterSetupTask2
 * to the UI thread, while parse errors and exhausted failures post FailureNotifyTask instead. The
 * failure count sits in a one-element array passed in by the creator, so it persists across
 * repeated failures of calls using this same parser.
 */
package app.feed2;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.model.AnimeItem;
import crypto.StringDecoder;

import java.io.IOException;
import java.util.Iterator;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseParser implements Callback {
    public final cg.w_2 request;
    public final HomeFragment fragment;
    public final int[] retryCounter;
    public final cg.u_2 client;

    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            if (response.isSuccessful()) {
                final Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836938524192044926L));
                int index = 0;
                // Each field is selected across all matched elements and then picked by position
                // with eq(index), so the three selections must line up with elements in order. An
                // index past the end of a selection yields an empty string for that field.
                while (index < elements.size()) {
                    final String href = elements.select(StringDecoder.decode(8836938322328582014L)).
                            select(StringDecoder.decode(8836938270788974462L)).eq(index).
                            attr(StringDecoder.decode(8836938253609105278L));
                    String fixedHref = href;
                    // The link gets a prefix and a substring replacement unless the fragment's
                    // headerText contains the marker string.
                    if (href != null) {
                        fixedHref = href;
                        if (!fragment.headerText.contains(StringDecoder.decode(8836938214954399614L))) {
                            fixedHref = StringDecoder.decode(8836938167709759358L) +
                                    href.replace(StringDecoder.decode(8836938111875184510L), StringDecoder.decode(8836938073220478846L));
                        }
                    }
                    final String text = elements.select(StringDecoder.decode(8836938068925511550L)).
                            select(StringDecoder.decode(8836938017385903998L)).
                            select(StringDecoder.decode(8836937957256361854L)).eq(index).text();
                    final String alias = StringDecoder.decode(8836937927191590782L);
                    final String replacement = StringDecoder.decode(8836937553529436030L);
                    // replaceFirst reads its first argument as a regular expression and replaces
                    // only the first match in the title.
                    final String name = text.replaceFirst(alias, replacement);
                    final String linkName = elements.select(StringDecoder.decode(8836937549234468734L)).
                            select(StringDecoder.decode(8836937497694861182L)).eq(index).attr(StringDecoder.decode(8836937489104926590L));
                    Log.d(StringDecoder.decode(8836937467630090110L), fixedHref);
                    Log.d(StringDecoder.decode(8836937441860286334L), linkName);
                    fragment.seriesItems.add(new AnimeItem(fixedHref, name, linkName));
                    // After each addition the whole list is rescanned, and items whose imageUrl
                    // contains either marker are dropped, including older entries; the Iterator
                    // allows removal without ConcurrentModificationException.
                    final Iterator<AnimeItem> iterator = fragment.seriesItems.iterator();
                    while (iterator.hasNext()) {
                        final AnimeItem current = iterator.next();
                        if (current.imageUrl.contains(StringDecoder.decode(8836937411795515262L)) || current.imageUrl.contains(StringDecoder.decode(8836937300126365566L))) {
                            iterator.remove();
                        }
                    }
                    ++index;
                }
                // getActivity returns null once the fragment is detached. The posting is then
                // skipped, and the parsed items remain in seriesItems unbound.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new AdapterSetupTask2(this));
                }
            } else {
                // A non-successful status closes the response and reports nothing to the UI.
                response.close();
            }
        } catch (Exception e) {
            // Any parse error ends the loop and reports the failure. Items added before it stay in
            // seriesItems.
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new FailureNotifyTask(this, new IOException(e)));
            }
        }
    }

    public ResponseParser(final HomeFragment fragment, final int[] array, final cg.u_2 client, final cg.w_2 request) {
        this.fragment = fragment;
        this.retryCounter = array;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        int retries = this.retryCounter[0];
        // Retry the call up to three times before reporting the failure
        if (retries < 3) {
            this.retryCounter[0] = ++retries;
            this.client.b(request).f(this);
        } else {
            Fragment fragment = this.fragment;
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new FailureNotifyTask(this, e));
            }
        }
    }
}
