/*
 * Merges an HTML list page into the AppSettings screen's anime list, then asks the UI thread to
 * refresh. For each item it reads a poster, name, link and tag text, and skips the item when its
 * link is already listed. Otherwise it appends the item and purges every listed item whose tag
 * contains a given marker. UpdateViewsRunnable is queued after both successful and non-success
 * responses, but not after an exception. A transport failure only hides the loading and error
 * views and is never retried.
 */
package app.anime.loader3;

import android.util.Log;
import android.view.View;

import app.model.Anime;


import crypto.StringDecoder;

import java.io.IOException;
import java.util.Iterator;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ListUpdateCallback implements Callback
{
    public final AppSettings fragment;

    public ListUpdateCallback(final AppSettings fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (response.isSuccessful()) {
                final String html = response.body().string();
                final Document doc = Jsoup.parse(html);
                doc.select(StringDecoder.decode(8836209243040151422L)).remove();
                final Elements elements = doc.select(StringDecoder.decode(8836209170025707390L));
                for (int size = elements.size(), i = 0; i < size; ++i) {
                    final String poster = elements.select(StringDecoder.decode(8836208628859828094L)).select(StringDecoder.decode(8836208620269893502L)).select(StringDecoder.decode(8836208573025253246L)).eq(i).attr(StringDecoder.decode(8836208555845384062L));
                    // Eleven first-match regex replacements are applied in order to the name text,
                    // each working on the previous result.
                    final String name = elements.select(StringDecoder.decode(8836208517190678398L)).select(StringDecoder.decode(8836208508600743806L)).select(StringDecoder.decode(8836208495715841918L)).eq(i).text().replaceFirst(StringDecoder.decode(8836208457061136254L), StringDecoder.decode(8836208263787607934L)).replaceFirst(StringDecoder.decode(8836208259492640638L), StringDecoder.decode(8836208229427869566L)).replaceFirst(StringDecoder.decode(8836208225132902270L), StringDecoder.decode(8836208199363098494L)).replaceFirst(StringDecoder.decode(8836208195068131198L), StringDecoder.decode(8836208156413425534L)).replaceFirst(StringDecoder.decode(8836208152118458238L), StringDecoder.decode(8836208122053687166L)).replaceFirst(StringDecoder.decode(8836208117758719870L), StringDecoder.decode(8836208079104014206L)).replaceFirst(StringDecoder.decode(8836208074809046910L), StringDecoder.decode(8836208049039243134L)).replaceFirst(StringDecoder.decode(8836208044744275838L), StringDecoder.decode(8836208023269439358L)).replaceFirst(StringDecoder.decode(8836208018974472062L), StringDecoder.decode(8836207993204668286L)).replaceFirst(StringDecoder.decode(8836207988909700990L), StringDecoder.decode(8836207963139897214L)).replaceFirst(StringDecoder.decode(8836207958844929918L), StringDecoder.decode(8836207933075126142L));
                    final String link = elements.select(StringDecoder.decode(8836207928780158846L)).eq(i).attr(StringDecoder.decode(8836207920190224254L));
                    // Unlike the other fields, the tag selects item i first and then narrows
                    // inside it, so it reads only that item's text. If the inner selectors match
                    // nothing, the tag is an empty string.
                    final String tag = elements.select(StringDecoder.decode(8836207898715387774L)).eq(i).select(StringDecoder.decode(8836207890125453182L)).select(StringDecoder.decode(8836207834290878334L)).text();
                    Log.d(StringDecoder.decode(8836207821405976446L), tag);
                    Log.d(StringDecoder.decode(8836207774161336190L), name);
                    Log.d(StringDecoder.decode(8836207718326761342L), poster);
                    Log.d(StringDecoder.decode(8836207683967022974L), link);
                    // Skip items whose link is already in the list
                    final Iterator<Anime> iterator = this.fragment.animes.iterator();
                    boolean found;
                    // This is a linear scan, and found ends true only on an equal non-null link.
                    // For example, with links a and b stored, a page link b is skipped and c is
                    // added; a null stored link never matches.
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        found = false;
                        if (!hasNext) {
                            break;
                        }
                        final String existingLink = iterator.next().link;
                        if (existingLink != null && existingLink.equals(link)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        this.fragment.animes.add(new Anime(poster, name, link, tag));
                        // The purge scans the whole list after every add. The item just added is
                        // dropped at once if its own tag contains the marker, and earlier items
                        // are checked again each time.
                        final Iterator<Anime> iterator2 = this.fragment.animes.iterator();
                        while (iterator2.hasNext()) {
                            if (iterator2.next().tag.contains(StringDecoder.decode(8836207645312317310L))) {
                                // Removing through the iterator rather than the list avoids a
                                // ConcurrentModificationException during the scan.
                                iterator2.remove();
                            }
                        }
                    }
                }
            } else {
                response.body().close();
            }
            // This runs after the else branch too, so a non-success status still hides the loading
            // and error views through UpdateViewsRunnable.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new UpdateViewsRunnable(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, final IOException ex) {
        // There is no retry counter here: one transport failure ends the load with the list
        // unchanged.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(() -> {
                this.fragment.loadingView.setVisibility(View.GONE);
                this.fragment.errorView.setVisibility(View.GONE);
            });
        }
    }
}
