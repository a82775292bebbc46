/*
 * Handles a successful response for the home page's first row. It reads an array nested one object
 * deep, turns each entry into an AnimeItem in host.nowItems, drops items whose category contains a
 * filter string, and binds the list to host.episodesList in a horizontal layout. Whether nowItems
 * has any items after filtering then sets the visibility of the whole home screen, including
 * nowList and movieList, which SecondPageListener and ThirdPageListener fill.
 * FirstPageRetryListener builds a fresh instance of this listener for each retried request.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crypto.StringDecoder;

import app.model.AnimeItem;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class FirstPageListener implements Response.Listener {

    /**
     * HomeFragment whose lists, adapters and views this listener fills. nowItems is never cleared
     * here, so a further successful response appends to what is already there.
     */
    public final HomeFragment host;

    public FirstPageListener(final HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(final Object o) {
        // Volley passes the parsed body as an Object. The cast relies on the request being a
        // JsonObjectRequest, as FirstPageRetryListener builds it.
        final JSONObject response = (JSONObject) o;

        // getJSONObject and getString throw JSONException on a missing key, so one malformed entry
        // ends the loop. Entries added before it stay in nowItems, no adapter is set up, and the
        // page shows homeTextLayout in place of the progress bar, as on a failed request.
        try {

            // Add the response to the items we are going to pass to the adapter
            final JSONArray res =
                    response.getJSONObject(StringDecoder.decode(8836778734228764542L))
                            .getJSONArray(StringDecoder.decode(8836778708458960766L));
            // Entries are read in array order, so the row shows them in the server's order with
            // the filtered ones left out.
            for (int i = 0; i < res.length(); i++) {
                final JSONObject currentObject = res.getJSONObject(i);
                final String category =
                        currentObject.getString(StringDecoder.decode(8836778686984124286L));
                final String name = currentObject
                        .getString(StringDecoder.decode(8836778674099222398L));
                final String year = currentObject
                        .getString(StringDecoder.decode(8836778652624385918L));
                final String desc = currentObject
                        .getString(StringDecoder.decode(8836778626854582142L));
                final String plot = currentObject
                        .getString(StringDecoder.decode(8836778562430072702L));
                final String genre = currentObject
                        .getString(StringDecoder.decode(8836778540955236222L));
                final String rating = currentObject
                        .getString(StringDecoder.decode(8836778502300530558L));
                final String imageUrl = currentObject
                        .getString(StringDecoder.decode(8836778459350857598L));
                // Add items to our list
                host.nowItems.add(new AnimeItem(category, name, year, desc, plot, genre, rating, imageUrl));

                // Remove items whose category contains the filter string
                for (final Iterator<AnimeItem> it = host.nowItems.iterator(); it.hasNext(); ) {
                    final AnimeItem item = it.next();
                    // The scan covers the whole list after every add, so items already in nowItems
                    // before this response are checked again. Example: for entries A, B and C,
                    // where only B's category contains the filter, the list goes from [A] to [A]
                    // to [A, C].
                    if (item.category.contains(StringDecoder.decode(8836778433581053822L))) {
                        it.remove();
                    }
                }
            }

            host.getActivity();

            // Configure our layout manager
            final RecyclerView.LayoutManager layoutManager;
            // Horizontal and not reversed, so the first kept entry sits at the start edge of
            // episodesList.
            layoutManager = new LinearLayoutManager(host.episodesList.getContext(), LinearLayoutManager.HORIZONTAL, false);

            // Initialize our adapter
            host.episodeAdapter =
                    new app.anime.episodes.ItemAdapter(host.requireContext(), host.nowItems);
            host.episodesList.setAdapter(host.episodeAdapter);
            host.episodesList.setLayoutManager(layoutManager);

            host.episodeAdapter.c();
            // Tells RecyclerView that adapter changes do not alter episodesList's own size, so
            // those changes need no relayout of its parent.
            host.episodesList.setHasFixedSize(true);
            host.progressBar.setVisibility(View.GONE);

            // The choice uses the filtered list. If the array was empty, or every entry was
            // filtered out, the else branch hides every section and leaves homeTextLayout as it
            // was.
            if (!host.nowItems.isEmpty()) {
                host.previewPager.setVisibility(View.VISIBLE);
                host.appBar.setVisibility(View.VISIBLE);
                host.nowList.setVisibility(View.VISIBLE);
                host.movieList.setVisibility(View.VISIBLE);
                host.episodesList.setVisibility(View.VISIBLE);
                host.animeList.setVisibility(View.GONE);
                host.linear1Text.setVisibility(View.VISIBLE);
                host.divider1.setVisibility(View.VISIBLE);
                host.linear4Text.setVisibility(View.VISIBLE);
                host.linear1Text.setText(StringDecoder.decode(8836778403516282750L));
                host.linear3Text.setText(StringDecoder.decode(8836778343386740606L));
                host.linear4Text.setText(StringDecoder.decode(8836778287552165758L));
                host.linear3Text.setVisibility(View.VISIBLE);
                host.divider2.setVisibility(View.VISIBLE);
                host.divider3.setVisibility(View.VISIBLE);
                host.divider4.setVisibility(View.GONE);
                host.linear5Text.setVisibility(View.GONE);
                // Hidden here even if SecondPageRetryListener showed it after a failure of another
                // row.
                host.homeTextLayout.setVisibility(View.GONE);
            } else {

                host.previewPager.setVisibility(View.GONE);
                host.appBar.setVisibility(View.GONE);
                host.nowList.setVisibility(View.GONE);
                host.movieList.setVisibility(View.GONE);
                host.episodesList.setVisibility(View.GONE);
                host.animeList.setVisibility(View.GONE);
                host.linear1Text.setVisibility(View.GONE);
                host.divider1.setVisibility(View.GONE);
                host.linear3Text.setVisibility(View.GONE);
                host.divider3.setVisibility(View.GONE);
                host.linear4Text.setVisibility(View.GONE);
                host.divider2.setVisibility(View.GONE);
                host.linear5Text.setVisibility(View.GONE);
                host.divider4.setVisibility(View.GONE);
            }

            host.progressBar.setVisibility(View.GONE);

        } catch (final JSONException e) {
            // The sections keep whatever visibility they had. Only the error layout and the
            // progress bar change, matching what FirstPageRetryListener does when it stops
            // retrying.
            host.homeTextLayout.setVisibility(View.VISIBLE);
            host.progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
