/*
 * Reads the headline entries from the JSON array, turns their link into an absolute URL on
 * fallbackUrlE, and prefixes url only when it contains the marker. Every entry goes into
 * fragment.animeRows before the list is bound. If the list ends up empty, searchState 2 triggers
 * one more load through loadFeedSearchF. Otherwise the section is shown when hoResultsRecycler is
 * visible.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AnimeItem;
import app.anime.list.AnimeCardAdapter;
import com.android.volley.Response;

import static crypto.StringDecoder.decode;

/**
 * Success listener for the headline request. It parses the JSON array into fragment.animeRows,
 * binds them to headlineList and sets the section's visibility.
 */
public final class HeadlineParser implements Response.Listener {

    public final SearchFragment fragment;

    public HeadlineParser(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        String url;
        String title;
        String link;
        String image;
        try {
            JSONObject rootObject = (JSONObject) response;
            // getJSONArray and getString throw JSONException when a key is missing. Rows added
            // before that entry stay in animeRows, and the catch only hides the progress bar.
            JSONArray jsonArray = rootObject.getJSONArray(decode(8836927550550603646L));
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject entryObject = jsonArray.getJSONObject(i);
                title = entryObject.getString(decode(8836927529075767166L));
                url = entryObject.getString(decode(8836927507600930686L));
                link = entryObject.getString(decode(8836927481831126910L));
                image = entryObject.getString(decode(8836927460356290430L));
                Log.d(decode(8836927395931780990L), url);
                Log.d(decode(8836927348687140734L), title);
                Log.d(decode(8836927301442500478L), link);
                Log.d(decode(8836927258492827518L), image);
                // link is always prefixed with fallbackUrlE. url is prefixed only when it contains
                // the marker, so it may stay relative or as it was.
                String fullUrl = fragment.fallbackUrlE + link;
                if (url.contains(decode(8836927224133089150L))) {
                    url = fragment.fallbackUrlE + url;
                }
                // This appends to fragment.animeRows and never clears it here.
                fragment.animeRows.add(AnimeItem.ofImage(url, title, fullUrl, image));
            }
            // The adapter is built on fragment.getActivity() while the layout manager uses
            // getContext(). Both come from the same fragment.
            AnimeCardAdapter headlineAdapter = new AnimeCardAdapter(fragment.getActivity(), fragment.animeRows);
            fragment.hoResultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.hoResultsRecycler.setAdapter(headlineAdapter);
            // The progress bar is hidden before the branch, so the calls in both arms below only
            // repeat it.
            fragment.searchProgressBar.setVisibility(View.GONE);

            if (fragment.animeRows.isEmpty()) {
                // Example: searchState 0 with no rows sets it to 2 and calls loadFeedSearchF. A
                // second empty response hides only the heading and leaves hoLayout as it was.
                if (fragment.searchState != 2) {
                    // Nothing found: switch to state 2 and load once more before hiding the section
                    fragment.searchState = 2;
                    fragment.loadFeedSearchF();
                } else {
                    fragment.searchProgressBar.setVisibility(View.GONE);
                    fragment.linerTextHoLayout.setVisibility(View.GONE);
                }
            } else {
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);
                // With the recycler hidden, only the heading is hidden and hoLayout keeps its
                // current visibility.
                if (fragment.hoResultsRecycler.getVisibility() == View.VISIBLE) {
                    fragment.linerTextHoLayout.setVisibility(View.VISIBLE);
                    fragment.hoLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.linerTextHoLayout.setVisibility(View.GONE);
                }
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
            fragment.searchProgressBar.setVisibility(View.GONE);
        }
    }
}
