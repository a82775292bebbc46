/*
 * Volley success listener for the search that SearchFragment.SearchFetchTask starts. For each
 * element of one array in the JSON reply, it rewrites the title, image and link strings with fixed
 * replacements and puts fallbackUrlG in front of the link. When the image contains either of two
 * markers, it puts fallbackUrlG in front of the image as well. Each item is appended as an
 * AnimeItem to the fragment's detailItems. toonRecycler then gets a new AnimeGridAdapter over the
 * whole list. Items show the toon views if the recycler is visible, while an empty list runs a new
 * SearchFetchTask once, guarded by searchState.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class SecondSearchResultsHandler implements Response.Listener {

    public final SearchFragment.SearchFetchTask owner;

    public SecondSearchResultsHandler(SearchFragment.SearchFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {

        try {
            // An item that lacks a key is skipped; a JSONException on the results array ends the
            // batch and no view is updated.
            JSONArray resultsArray = ((JSONObject) response).getJSONArray(crypto.StringDecoder.decode(8836911066466121598L));
            for (int i = 0; i < resultsArray.length(); ++i) {
                try {
                JSONObject resultNode = resultsArray.getJSONObject(i);

                // replaceFirst treats its first argument as a regular expression and changes only
                // the first match, while replace on the next two strings is literal and changes
                // every occurrence.
                String title2 = resultNode.getString(crypto.StringDecoder.decode(8836911044991285118L))
                        .replaceFirst(crypto.StringDecoder.decode(8836911023516448638L), crypto.StringDecoder.decode(8836911006336579454L))
                        .replaceFirst(crypto.StringDecoder.decode(8836911002041612158L), crypto.StringDecoder.decode(8836910980566775678L));
                String imageUrl2 = resultNode.getString(crypto.StringDecoder.decode(8836910976271808382L))
                        .replace(crypto.StringDecoder.decode(8836910950502004606L), crypto.StringDecoder.decode(8836910825947953022L))
                        .replace(crypto.StringDecoder.decode(8836910821652985726L), crypto.StringDecoder.decode(8836910701393901438L));
                String href2 = resultNode.getString(crypto.StringDecoder.decode(8836910697098934142L))
                        .replace(crypto.StringDecoder.decode(8836910675624097662L), crypto.StringDecoder.decode(8836910551070046078L))
                        .replace(crypto.StringDecoder.decode(8836910546775078782L), crypto.StringDecoder.decode(8836910426515994494L));
                String episode = resultNode.getString(crypto.StringDecoder.decode(8836910422221027198L));

                // The prefix is added when the image contains either marker; otherwise the image
                // string is kept unchanged.
                String image = !imageUrl2.contains(crypto.StringDecoder.decode(8836910357796517758L))
                        && !imageUrl2.contains(crypto.StringDecoder.decode(8836910340616648574L))
                        ? imageUrl2 : owner.owner.fallbackUrlG + imageUrl2;

                String url = owner.owner.fallbackUrlG + href2;

                Log.d(crypto.StringDecoder.decode(8836910319141812094L), imageUrl2);
                Log.d(crypto.StringDecoder.decode(8836910271897171838L), title2);
                Log.d(crypto.StringDecoder.decode(8836910224652531582L), href2);
                // Appending keeps the items from earlier replies, so the adapter built below shows
                // all of them.
                owner.owner.detailItems.add(new app.model.AnimeItem(image, title2, url, episode));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // owner.owner is the SearchFragment whose SearchFetchTask started this request.
            SearchFragment fragment = owner.owner;
            ArrayList<app.model.AnimeItem> list = fragment.detailItems;
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            app.browse.AnimeGridAdapter adapter = new app.browse.AnimeGridAdapter(activity, list);
            RecyclerView gridRecycler = fragment.toonRecycler;
            fragment.requireContext();
            // If the fragment is detached, requireContext throws IllegalStateException. That is
            // not caught here, so the adapter and views are left unchanged.
            gridRecycler.setLayoutManager(new LinearLayoutManager(gridRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.toonRecycler.setAdapter(adapter);
            fragment.searchProgressBar.setVisibility(View.GONE);
            if (!fragment.detailItems.isEmpty()) {
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);
                // A hidden toonRecycler, for example after SecondErrorListener ran, keeps both
                // toon layouts hidden even when there are items.
                if (fragment.toonRecycler.getVisibility() == View.VISIBLE) {
                    fragment.linerTextToonLayout.setVisibility(View.VISIBLE);
                    fragment.animetoonLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.linerTextToonLayout.setVisibility(View.GONE);
                    fragment.animetoonLayout.setVisibility(View.GONE);
                }
            } else {
                // searchState is shared with the other result handlers. Once any of them has set
                // it to 2, an empty list here only hides the toon views.
                if (fragment.searchState != 2) {
                    fragment.searchState = 2;
                    // The second attempt uses a new SearchFetchTask instance created on the same
                    // fragment, not the task that started this request.
                    fragment.new SearchFetchTask().execute(new Void[0]);
                } else {
                    fragment.searchProgressBar.setVisibility(View.GONE);
                    fragment.linerTextToonLayout.setVisibility(View.GONE);
                    fragment.animetoonLayout.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
