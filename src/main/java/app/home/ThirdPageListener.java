/*
 * Handles a successful response for another home page row. It reads an array nested one object
 * deep, turns each entry into an AnimeItem in host.animeItems, drops items whose category contains
 * a filter string, and binds animeItems to host.movieList through host.movieAdapter in a
 * horizontal layout. It changes no visibility: FirstPageListener shows or hides movieList
 * depending on whether nowItems has items.
 */
package app.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crypto.StringDecoder;

import app.model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ThirdPageListener implements Response.Listener {

    public final HomeFragment host;

    public ThirdPageListener(final HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(final Object o) {
        // The cast relies on the request being a JsonObjectRequest, whose listener receives a
        // JSONObject.
        final JSONObject response = (JSONObject) o;
        try {
            final JSONArray res =
                    response.getJSONObject(StringDecoder.decode(8836777574587594622L))
                            .getJSONArray(StringDecoder.decode(8836777548817790846L));
            for (int i = 0; i < res.length(); i++) {
                final JSONObject currentObject = res.getJSONObject(i);
                final String category =
                        currentObject.getString(StringDecoder.decode(8836777527342954366L));
                final String name = currentObject
                        .getString(StringDecoder.decode(8836777514458052478L));
                final String year = currentObject
                        .getString(StringDecoder.decode(8836777492983215998L));
                final String desc = currentObject
                        .getString(StringDecoder.decode(8836777467213412222L));
                final String plot = currentObject
                        .getString(StringDecoder.decode(8836777402788902782L));
                final String genre = currentObject
                        .getString(StringDecoder.decode(8836777381314066302L));
                final String rating = currentObject
                        .getString(StringDecoder.decode(8836777342659360638L));
                final String imageUrl = currentObject
                        .getString(StringDecoder.decode(8836777299709687678L));

                host.animeItems.add(new AnimeItem(category, name, year, desc, plot, genre, rating, imageUrl));

                for (final java.util.Iterator<AnimeItem> it = host.animeItems.iterator();
                     it.hasNext(); ) {
                    final AnimeItem item = it.next();
                    // The scan covers all of animeItems after every add, so items kept from an
                    // earlier response are checked again too.
                    if (item.category.contains(StringDecoder.decode(8836777273939883902L))) {
                        it.remove();
                    }
                }
            }

            host.getActivity();
            // Takes its context from movieList, the view this adapter is attached to.
            final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(host.movieList.getContext(), LinearLayoutManager.HORIZONTAL, false);
            host.movieAdapter =
                    new app.anime.episodes.ItemAdapter(host.requireContext(), host.animeItems);

            host.movieList.setAdapter(host.movieAdapter);
            host.movieList.setLayoutManager(layoutManager);
            host.movieAdapter.c();
            host.movieList.setHasFixedSize(true);
        } catch (final JSONException e) {
            // A missing key stops parsing. Entries added before it stay in animeItems, no adapter
            // is attached, and no view is changed.
            e.printStackTrace();
        }
    }
}
