/*
 * Volley success listener for the search fragment's JSON search. It reads a results array and
 * turns each entry into an AnimeItem appended to fragment.movieList, then binds the whole list to
 * a horizontal recycler. Links always get fragment.fallbackUrlH prepended. Image URLs containing a
 * marker get the same prefix plus a regex rewrite. When the list stays empty and feedState is not
 * 2, it sets feedState to 2 and calls loadFeedSearchL once more. ProgressRetryListener builds
 * fresh instances of this listener for its delayed retries.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes.SearchResultAdapter;
import app.network.Response;
import items.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParseItemsListener implements Response.Listener {
    public final SearchFragment fragment;

    public ParseItemsListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(Object response) {
        //convert back to JsonObject from the converter
        JSONObject jsonObject = (JSONObject) response;
        try {
            // Parse the JSON and extract relevant details
            JSONArray resultsArray = jsonObject.getJSONArray(ie.a_2.a(8836920231926331262L));

            for (int i = 0; i < resultsArray.length(); i++) {
                JSONObject resultObject = resultsArray.getJSONObject(i);

                // Extract details from the resultObject
                String title = resultObject.getString(ie.a_2.a(8836920210451494782L));
                String imageUrl = resultObject.getString(ie.a_2.a(8836920188976658302L));
                String link = resultObject.getString(ie.a_2.a(8836920163206854526L));
                String desc = resultObject.getString(ie.a_2.a(8836920141732018046L));

                Log.d(ie.a_2.a(8836920077307508606L), imageUrl);
                Log.d(ie.a_2.a(8836920030062868350L), title);
                Log.d(ie.a_2.a(8836919982818228094L), link);
                Log.d(ie.a_2.a(8836919939868555134L), desc);

                // Relative links become absolute by plain concatenation: a base of "B" and a link
                // "/x" give "B/x"; no separator is added.
                String linker = fragment.fallbackUrlH +link;

                if(imageUrl.contains(ie.a_2.a(8836919905508816766L)))
                {
                    String prefixedUrl = fragment.fallbackUrlH +imageUrl;
                    // imageUrl is cleared before the rewrite. If replaceAll throws, for example on
                    // an invalid pattern, the item is still created, but with a null image URL.
                    imageUrl = null;
                    String urlPattern = ie.a_2.a(8836919879739012990L);
                    try {
                        imageUrl = prefixedUrl.replaceAll(urlPattern, ie.a_2.a(8836919776659797886L));
                        System.out.println(ie.a_2.a(8836919768069863294L) + imageUrl);
                    } catch (Exception e) {
                        System.err.println(ie.a_2.a(8836919703645353854L) + e.getMessage());
                    }
                }

                // Create an AnimeItem from the extracted details and add it to the list
                fragment.movieList.add(AnimeItem.fromImage(imageUrl, title, linker, desc));
            }

            // Set up the adapter with the result list
            FragmentActivity activity = fragment.getActivity();
            // This method never clears movieList, so items from earlier responses, including the
            // first feed state's search, stay in the list unless the caller clears it. A new
            // adapter and a new horizontal layout manager are set on every response.
            SearchResultAdapter adapter = new SearchResultAdapter(activity, fragment.movieList);
            fragment.staridmaResultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.staridmaResultsRecycler.setAdapter(adapter);
            // searchProgressBar is hidden before the branch, so every path that completes parsing
            // leaves it gone.
            fragment.searchProgressBar.setVisibility(View.GONE);
            if (!fragment.movieList.isEmpty()) {
                // Hide the progress bar
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);
                // The section header and container are shown only if the recycler is already
                // visible; otherwise control falls through and hides the header.
                if(fragment.staridmaResultsRecycler.getVisibility() == View.VISIBLE)
                {
                    fragment.linerTextStaridmaLayout.setVisibility(View.VISIBLE);
                    fragment.staridmaLayout.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                // With no results, search once more in the other feed state
                if( fragment.feedState != 2) {
                    // feedState 2 marks the second attempt, so an empty result in that state ends
                    // at the else branch instead of searching again.
                    fragment.feedState = 2;
                    fragment.loadFeedSearchL();
                    return;
                }else {
                    fragment.searchProgressBar.setVisibility(View.GONE);
                }
            }
            // Reached when results exist but the recycler is hidden, or when the second attempt
            // was also empty.
            fragment.linerTextStaridmaLayout.setVisibility(View.GONE);
        } catch (JSONException e) {
            // A missing array or field aborts the whole parse. Items already added stay in
            // movieList, but no adapter is set for them.
            e.printStackTrace();
            fragment.searchProgressBar.setVisibility(View.GONE);
        }
    }

}
