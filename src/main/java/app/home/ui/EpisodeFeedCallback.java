/*
 * Loads one HTML results page for SearchDialogFragment, builds an AnimeItem for each matched
 * element into its results list, and posts EpisodeListSetup to bind them. Unlike the home
 * callbacks, it has no retry: a failure only hides both loaders. Parsing follows the same pattern
 * as AnimeListCallback, with its own selectors and decoded keys. The UI step is posted after a
 * success, after an unsuccessful status and after a parse error. So on every path, the loaders are
 * hidden whenever the fragment still has an activity.
 */
package app.home.ui;

import android.util.Log;
import android.view.View;

import crypto.StringDecoder;
import model.AnimeItem;

import java.io.IOException;
import java.util.Iterator;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeFeedCallback implements Callback {
    public final SearchDialogFragment fragment;

    public EpisodeFeedCallback(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        if (fragment.getActivity() != null) {
            // Views are changed only on the UI thread, and the lambda is not posted when the
            // fragment has no activity.
            fragment.getActivity().runOnUiThread(() -> {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.loadingSpinner.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String html = response.body().string();
                Document htmlDocument = Jsoup.parse(html);

                Elements htmlElements = htmlDocument.select(StringDecoder.decode(8836334445631797118L));
                int itemCount = htmlElements.size();
                Log.d(StringDecoder.decode(8836334338257614718L), StringDecoder.decode(8836334321077745534L) + htmlDocument);
                Log.d(StringDecoder.decode(8836334295307941758L), StringDecoder.decode(8836334273833105278L) + htmlElements);
                Log.d(StringDecoder.decode(8836334243768334206L), StringDecoder.decode(8836334222293497726L) + itemCount);

                for (int i = 0; i < itemCount; i++) {
                    // The i-th match of each nested selection is taken as the i-th item's field,
                    // so fields stay aligned only when every item gives one match per selection. A
                    // shorter selection yields an empty string from eq(i).
                    String rawTitle = htmlElements
                            .select(StringDecoder.decode(8836334217998530430L))
                            .select(StringDecoder.decode(8836334123509249918L))
                            .select(StringDecoder.decode(8836334046199838590L))
                            .eq(i)
                            .attr(StringDecoder.decode(8836334029019969406L))
                            .replace(StringDecoder.decode(8836334011840100222L), StringDecoder.decode(8836333964595459966L));
                    String title = null;
                    try {
                        // A throwing replaceAll leaves title null, and the item is still added
                        // below with that null title.
                        title = rawTitle.replaceAll(StringDecoder.decode(8836333960300492670L), StringDecoder.decode(8836333857221277566L));
                        System.out.println(StringDecoder.decode(8836333848631342974L) + title);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836333784206833534L) + e.getMessage());
                    }
                    String path = htmlElements
                            .select(StringDecoder.decode(8836333698307487614L))
                            .select(StringDecoder.decode(8836333599523239806L))
                            .eq(i)
                            .text();

                    String image = htmlElements
                            .select(StringDecoder.decode(8836333509328926590L))
                            .select(StringDecoder.decode(8836333414839646078L))
                            .select(StringDecoder.decode(8836333337530234750L))
                            .eq(i)
                            .attr(StringDecoder.decode(8836333328940300158L));

                    // AnimeItem takes title first and path second, the reverse of the MovieItem
                    // argument order used in AnimeListCallback.
                    fragment.results.add(new AnimeItem(title, path, image));
                    Log.d(StringDecoder.decode(8836333307465463678L), StringDecoder.decode(8836333281695659902L) + rawTitle + StringDecoder.decode(8836333255925856126L) + path);
                    // The whole results list is rescanned after each add, so any entry whose path
                    // contains the decoded text is removed, including entries added earlier.
                    Iterator<AnimeItem> iterator = fragment.results.iterator();
                    while (iterator.hasNext()) {
                        AnimeItem item = iterator.next();
                        if (item.path.contains(StringDecoder.decode(8836333208681215870L))) {
                            iterator.remove();
                        }
                    }
                }
            } else {
                // The body is closed unread, results keeps whatever it already held, and the UI
                // step below still runs.
                response.body().close();
            }

            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new EpisodeListSetup(EpisodeFeedCallback.this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A page that can't be read or parsed still reaches the UI step, which binds what
            // results holds and hides the loaders.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new EpisodeListSetup(EpisodeFeedCallback.this));
            }
        }
    }
}
