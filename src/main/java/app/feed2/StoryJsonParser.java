/*
 * Reads the story entries from the JSON array into fragment.menuItems and binds them to
 * foResultsRecycler through AnimeAdapter. The tipo field picks fallbackUrlC or fallbackUrlD as the
 * base for link, and for url when it contains the marker. After each add, items whose fullUrl
 * contains fallbackUrlJ are removed. An empty list triggers one more load through loadFeedSearchD
 * under searchState 2. Otherwise the section follows the recycler's visibility.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.home6.AnimeAdapter;
import story.StoryItem;
import com.android.volley.Response;

import static crypto.StringDecoder.decode;

public final class StoryJsonParser implements Response.Listener {

    public final SearchFragment fragment;

    public StoryJsonParser(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONObject rootObject = (JSONObject) response;
            // A missing key in any entry throws JSONException. Items added before that entry stay
            // in menuItems, and only the progress bar is hidden.
            JSONArray jsonArray = rootObject.getJSONArray(decode(8836925012224931710L));
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject entryObject = jsonArray.getJSONObject(i);
                String title = entryObject.getString(decode(8836924990750095230L));
                String url = entryObject.getString(decode(8836924969275258750L));
                String link = entryObject.getString(decode(8836924943505454974L));
                String image = entryObject.getString(decode(8836924922030618494L));
                String tipo = entryObject.getString(decode(8836924857606109054L));
                String fullUrl;
                // Example: when tipo contains the marker, link becomes fallbackUrlC + link. Any
                // other tipo gives fallbackUrlD + link. The url prefix follows the same choice.
                if (tipo.contains(decode(8836924793181599614L))) {
                    if (url.contains(decode(8836924767411795838L))) {
                        url = fragment.fallbackUrlC + url;
                    }
                    fullUrl = fragment.fallbackUrlC + link;
                } else {
                    if (url.contains(decode(8836924720167155582L))) {
                        url = fragment.fallbackUrlD + url;
                    }
                    fullUrl = fragment.fallbackUrlD + link;
                }
                Log.d(decode(8836924690102384510L), title);
                Log.d(decode(8836924651447678846L), link);
                Log.d(decode(8836924617087940478L), image);
                // The item gets both the possibly prefixed url and fullUrl, and the exclusion
                // below checks only fullUrl.
                fragment.menuItems.add(new StoryItem(url, title, fullUrl, image, tipo));
                // drop every item whose URL contains the exclude filter
                for (Iterator<StoryItem> iterator = fragment.menuItems.iterator(); iterator.hasNext(); ) {
                    StoryItem item = iterator.next();
                    // The null checks let entries without a fullUrl stay in the list instead of
                    // throwing.
                    if (item != null && item.fullUrl != null ) {
                        // Since fullUrl is always fallbackUrlC or fallbackUrlD plus link, an item
                        // is dropped whenever that combined string contains fallbackUrlJ.
                        if (item.fullUrl.contains(fragment.fallbackUrlJ)) {
                            iterator.remove();
                        }
                    }
                }
            }
            // Create the new adapter for the RecyclerView
            AnimeAdapter storyAdapter = new AnimeAdapter(fragment.getActivity(), fragment.menuItems);
            // Set the layout manager for the RecyclerView

            fragment.foResultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));

            // The adapter is replaced on each response and shares menuItems, which keeps earlier
            // entries because nothing here clears the list.
            fragment.foResultsRecycler.setAdapter(storyAdapter);
            fragment.searchProgressBar.setVisibility(View.GONE);

            if (fragment.menuItems.isEmpty()) {
                // Example: searchState 0 with no stories sets it to 2 and calls loadFeedSearchD.
                // If that is empty too, only the heading is hidden and foLayout keeps its state.
                if (fragment.searchState != 2) {
                    // Nothing found: switch to state 2 and load once more before hiding the section
                    fragment.searchState = 2;
                    fragment.loadFeedSearchD();
                } else {
                    fragment.searchProgressBar.setVisibility(View.GONE);
                    fragment.linerTextFoLayout.setVisibility(View.GONE);
                }
            } else {
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);
                // foLayout is shown only when the recycler is visible. Otherwise just the heading
                // is hidden and foLayout is left as it was.
                if (fragment.foResultsRecycler.getVisibility() == View.VISIBLE) {
                    fragment.linerTextFoLayout.setVisibility(View.VISIBLE);
                    fragment.foLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.linerTextFoLayout.setVisibility(View.GONE);
                }
            }

        } catch (
                JSONException e) {
            e.printStackTrace();
            // On a parse error, the section's views keep their current visibility.
            fragment.searchProgressBar.setVisibility(View.GONE);
        }
    }
}
