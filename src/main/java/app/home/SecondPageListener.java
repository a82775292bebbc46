/*
 * Handles a successful response for one home page row. It reads an array nested one object deep,
 * turns each entry into an AnimeItem in host.movieItems, drops items whose category contains a
 * filter string, and binds movieItems to host.nowList through host.nowAdapter in a horizontal
 * layout. It changes no visibility: FirstPageListener shows or hides nowList depending on whether
 * nowItems has items. SecondPageRetryListener builds a fresh instance for each retried request.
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

public final class SecondPageListener implements Response.Listener {

    public final HomeFragment host;

    public SecondPageListener(final HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(final Object o) {
        // The cast relies on the request being a JsonObjectRequest, as SecondPageRetryListener
        // builds it.
        final JSONObject response = (JSONObject) o;
        try {

            final JSONArray res =
                    response.getJSONObject(StringDecoder.decode(8836778068508833662L))
                            .getJSONArray(StringDecoder.decode(8836778042739029886L));
            for (int i = 0; i < res.length(); i++) {
                final JSONObject currentObject = res.getJSONObject(i);
                final String category =
                        currentObject.getString(StringDecoder.decode(8836778021264193406L));
                final String name = currentObject
                        .getString(StringDecoder.decode(8836778008379291518L));
                final String year = currentObject
                        .getString(StringDecoder.decode(8836777986904455038L));
                final String desc = currentObject
                        .getString(StringDecoder.decode(8836777961134651262L));
                final String plot = currentObject
                        .getString(StringDecoder.decode(8836777896710141822L));
                final String genre = currentObject
                        .getString(StringDecoder.decode(8836777875235305342L));
                final String rating = currentObject
                        .getString(StringDecoder.decode(8836777836580599678L));
                final String imageUrl = currentObject
                        .getString(StringDecoder.decode(8836777793630926718L));

                host.movieItems.add(new AnimeItem(category, name, year, desc, plot, genre, rating, imageUrl));

                for (final java.util.Iterator<AnimeItem> it = host.movieItems.iterator();
                     it
                             .hasNext(); ) {
                    final AnimeItem item = it.next();
                    // The scan covers all of movieItems after every add, so items from an earlier
                    // response are checked again as well.
                    if (item.category.contains(StringDecoder.decode(8836777767861122942L))) {
                        it.remove();
                    }
                }
            }

            host.getActivity();
            // Takes its context from nowList, the view this adapter is attached to.
            final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(host.nowList.getContext(), LinearLayoutManager.HORIZONTAL, false);
            host.nowAdapter =
                    new app.anime.episodes.ItemAdapter(host.requireContext(), host.movieItems);

            host.nowList.setAdapter(host.nowAdapter);
            host.nowList.setLayoutManager(layoutManager);
            host.nowAdapter.c();
            host.nowList.setHasFixedSize(true);
        } catch (final JSONException e) {
            // A missing key stops parsing. Entries added before it stay in movieItems, but no
            // adapter is attached, and unlike FirstPageListener no view is changed.
            e.printStackTrace();
        }
    }
}
