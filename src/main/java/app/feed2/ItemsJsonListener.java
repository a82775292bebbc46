/*
 * Turns a Volley JSON response into AnimeItem cards for the day results list in SearchFragment,
 * dropping any card whose title contains a decoded marker, then decides which day-section views to
 * show. Cards are appended to fragment.animeCards, which is not cleared here, and the filter runs
 * over the whole list. An empty list after filtering, or a JSON error, calls loadFeedSearchJ once,
 * and loadState == 2 marks that this fallback has run.
 */
package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.anime.episodes.ItemAdapter;
import app.model.AnimeItem;
import crypto.StringDecoder;
import com.android.volley.Response;

/**
 * Reads one JSON array into fragment.animeCards, filters it, and binds it to the episodes list.
 */
public final class ItemsJsonListener implements Response.Listener {
    public final SearchFragment fragment;


    public ItemsJsonListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray jsonArray;
        // The cast expects a JSONObject. Each element must carry all eight keys below, or
        // getString throws JSONException for that element.
        JSONObject jsonObject = (JSONObject) response;
        try {
            jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836928018702038910L));
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                String first = jsonObject.getString(StringDecoder.decode(8836927997227202430L));
                String id = jsonObject.getString(StringDecoder.decode(8836927984342300542L));
                String url = jsonObject.getString(StringDecoder.decode(8836927962867464062L));
                String image = jsonObject.getString(StringDecoder.decode(8836927937097660286L));
                String description = jsonObject.getString(StringDecoder.decode(8836927872673150846L));
                String extra = jsonObject.getString(StringDecoder.decode(8836927851198314366L));
                String title=jsonObject.getString(StringDecoder.decode(8836927812543608702L));
                String second=jsonObject.getString(StringDecoder.decode(8836927769593935742L));
                // AnimeItem.fromFeed takes the eight strings in the order read. Since all of them
                // are strings, swapping two arguments would shift fields without any error.
                fragment.animeCards.add(AnimeItem.fromFeed(first, id, url, image, description, extra, title, second));
                // Filter the whole list again after every added item
                Iterator it = fragment.animeCards.iterator();
                while (it.hasNext()) {
                    // Iterator.remove is used because removing through the list while iterating it
                    // would throw ConcurrentModificationException. For example, three elements
                    // with the second filtered out leave two cards.
                    if (((AnimeItem) it.next()).title.contains(StringDecoder.decode(8836927743824131966L))) {
                        it.remove();
                    }
                }
            }
            ItemAdapter itemAdapter = new ItemAdapter(fragment.getActivity(), fragment.animeCards);
            fragment.dayResultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false));
            fragment.dayResultsRecycler.setAdapter(itemAdapter);
            fragment.searchProgressBar.setVisibility(View.GONE);
            // Emptiness is judged after filtering, so a response whose cards were all filtered out
            // also takes the fallback path.
            if (fragment.animeCards.isEmpty()) {
                if (fragment.loadState != 2) {
                    fragment.loadState = 2;
                    fragment.loadFeedSearchJ();
                    return;
                }
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.linerTextDayLayout.setVisibility(View.GONE);
                return;
            }
            fragment.searchProgressBar.setVisibility(View.GONE);
            fragment.emptySearchLayout.setVisibility(View.GONE);
            // The header and label are shown only for a visible list.
            if (fragment.dayResultsRecycler.getVisibility() == View.VISIBLE) {
                fragment.linerTextDayLayout.setVisibility(View.VISIBLE);
                fragment.dayLayout.setVisibility(View.VISIBLE);
                return;
            }
            // A non-empty list whose recycler is hidden hides only the label, and dayLayout is
            // left as it was.
            fragment.linerTextDayLayout.setVisibility(View.GONE);
        }catch(JSONException e){
                // Cards added before the failing element stay in animeCards, and no adapter update
                // happens on this path.
                e.printStackTrace();
                fragment.searchProgressBar.setVisibility(View.GONE);
                if (fragment.loadState != 2) {
                    fragment.loadState = 2;
                    fragment.loadFeedSearchJ();
                    return;
                }
                fragment.linerTextDayLayout.setVisibility(View.GONE);
            }
    }
}
