/*
 * Turns a search results JSON response into AnimeItem2 entries on the enclosing fragment and
 * updates its list view. Each element of the decoded array becomes one item whose URL is the
 * fragment's filter prefix followed by the element's slug, and the item is appended to
 * fragment.items. Both loading indicators are then hidden. The first response (offset 1) builds
 * and binds a new adapter over items, while later responses merge searchResults into the existing
 * adapter and update the paging flags. offset is raised after every parsed response, so the order
 * in which responses arrive decides which branch runs.
 */
package app.catalog;

import android.util.Log;
import android.view.View;

import anime.list.AnimeListAdapter;

import crypto.StringDecoder;

import java.util.ArrayList;

import model.AnimeItem2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ItemsSuccessListener implements Response.Listener {

    public final SearchDialogFragment.SearchTask outer;

    public ItemsSuccessListener(SearchDialogFragment.SearchTask c_) {
        this.outer = c_;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject outer = (JSONObject) response;
        SearchDialogFragment.SearchTask searchTask = this.outer;
        try {
            // getJSONArray and getString throw JSONException when a key is missing, which jumps to
            // the catch block; items added before the failing element stay in the list.
            JSONArray items = outer.getJSONArray(StringDecoder.decode(8836890081255913342L));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String id = item.getString(StringDecoder.decode(8836890059781076862L));
                String name = item.getString(StringDecoder.decode(8836890038306240382L));
                String slug = item.getString(StringDecoder.decode(8836890012536436606L));
                String cover = item.getString(StringDecoder.decode(8836889991061600126L));
                Log.d(StringDecoder.decode(8836889926637090686L), name);
                Log.d(StringDecoder.decode(8836889900867286910L), slug);
                // filter is written by ListResponseCallback from its list response, so item URLs
                // depend on that response having been parsed first.
                String fullUrl = searchTask.fragment.filter + slug;
                ArrayList<AnimeItem2> list = searchTask.fragment.items;
                StringDecoder.decode(8836889870802515838L);
                list.add(new AnimeItem2(name, id, fullUrl, cover));
            }
            SearchDialogFragment fragment = searchTask.fragment;
            fragment.loadingBar.setVisibility(View.GONE);
            fragment.loadingSpinner.setVisibility(View.GONE);
            // Only the first response creates the adapter, so later responses that reach the merge
            // below rely on adapter already being set.
            if (fragment.offset == 1) {
                fragment.adapter = new AnimeListAdapter(fragment.requireContext(), fragment.items);
                fragment.recyclerView.setLayoutManager(fragment.layoutManager);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                if (fragment.page != 1) {
                    AnimeListAdapter adapter = fragment.adapter;
                    ArrayList<AnimeItem2> results = fragment.searchResults;
                    adapter.items.addAll(results);
                    adapter.notifyDataSetChanged();
                }
                // For example, page 5 with pageSize 5 sets isLoading, and every response on this
                // branch clears hasMore.
                if (fragment.page >= fragment.pageSize) {
                    fragment.isLoading = true;
                }
                fragment.hasMore = false;
            }
            fragment.offset++;
        } catch (JSONException e) {
            searchTask.fragment.loadingBar.setVisibility(View.GONE);
            searchTask.fragment.loadingSpinner.setVisibility(View.GONE);
            searchTask.fragment.hasMore = false;
            e.printStackTrace();
        }
    }
}
