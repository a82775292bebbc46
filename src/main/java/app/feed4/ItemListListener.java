/*
 * Turns one page of search results from a JSON response into AnimeItem entries on the owning
 * SearchDialogFragment, then updates its list, indicators and paging state. Each element of the
 * array under the decoded key gives a title, link, thumbnail and type. Thumbnails are always
 * prefixed with the fragment's baseUrl, and links only when they contain a marker. A successful
 * parse advances nextPage by one, and a JSON error leaves it as it was.
 */
package app.feed4;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnimeListAdapter;
import app.model.AnimeItem;
import app.network.Response;
import crypto.StringDecoder;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener is created per request in LoadTask.doInBackground, and it reaches the fragment's
 * state through owner.outer.
 */
public final class ItemListListener implements Response.Listener {
    public final SearchDialogFragment.LoadTask owner;

    public ItemListListener(SearchDialogFragment.LoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object result) {
        JSONObject j = (JSONObject)result;
        try {
            JSONArray jArray = j.getJSONArray(StringDecoder.decode(8836114294198138750L));
            // If any element throws, the loop stops, and items already added stay in the list
            // without reaching an adapter.
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObj = jArray.getJSONObject(i);
                String _title = jObj.getString(StringDecoder.decode(8836114272723302270L));
                // String.replace treats both arguments as literal text, and the two replacements
                // run in order on the previous result.
                String link = jObj.getString(StringDecoder.decode(8836114251248465790L)).replace(StringDecoder.decode(8836114225478662014L), StringDecoder.decode(8836114135284348798L)).replace(StringDecoder.decode(8836114130989381502L), StringDecoder.decode(8836114040795068286L));
                String thumbnail = jObj.getString(StringDecoder.decode(8836114036500100990L)).replace(StringDecoder.decode(8836114015025264510L), StringDecoder.decode(8836113924830951294L)).replace(StringDecoder.decode(8836113920535983998L), StringDecoder.decode(8836113830341670782L));
                String type_title = jObj.getString(StringDecoder.decode(8836113826046703486L));
                // A link without the marker is kept exactly as the server sent it.
                if (link.contains(StringDecoder.decode(8836113791686965118L))) {
                    link = owner.outer.baseUrl + link;
                }
                String thumb_path = owner.outer.baseUrl + thumbnail;
                Log.d(StringDecoder.decode(8836113761622194046L), link);
                Log.d(StringDecoder.decode(8836113718672521086L), _title);
                Log.d(StringDecoder.decode(8836113675722848126L), thumbnail);
                AnimeItem item = AnimeItem.ofLink(link, _title, thumb_path, type_title);
                owner.outer.items.add(item);
            }
            SearchDialogFragment owner2 = owner.outer;
            owner2.progressBar.setVisibility(ProgressBar.GONE);
            owner2.spinner.setVisibility(SpinKitView.GONE);
            // nextPage is 1 only before the first successful parse, so the adapter is built once
            // over items. This branch leaves loading untouched, because the first load is started
            // without setting it.
            if (owner2.nextPage == 1) {
                ArrayList<AnimeItem> list = owner2.items;
                FragmentActivity activity = owner2.getActivity();
                owner2.adapter = new AnimeListAdapter(activity, list);
                RecyclerView recycler = owner2.recyclerView;
                recycler.setLayoutManager(owner2.layoutManager);
                recycler.setAdapter(owner2.adapter);
            } else {
                // With pageNumber 1 nothing is appended.
                if (owner2.pageNumber != 1) {
                    AnimeListAdapter listAdapter = owner2.adapter;

                    listAdapter.animeList.addAll(owner2.moreItems);
                    listAdapter.notifyDataSetChanged();
                }
                // maxPages is 200, so once loadMore has raised pageNumber to 200, reachedEnd makes
                // isLastPage return true.
                if (owner2.pageNumber >= owner2.maxPages) {
                    owner2.reachedEnd = true;
                }
                owner2.loading = false;
            }
            owner2.nextPage++;
        }
        catch (JSONException e) {
            // On a JSON error both indicators are hidden and loading is cleared; nextPage stays
            // unchanged.
            owner.outer.progressBar.setVisibility(ProgressBar.GONE);
            owner.outer.spinner.setVisibility(SpinKitView.GONE);
            owner.outer.loading = false;
            e.printStackTrace();
        }
    }
}
