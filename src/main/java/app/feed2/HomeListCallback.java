/*
 * Turns a JSON reply into AnimeItem entries on the owning SearchFragment and then redraws its
 * results. Each element of one array in the reply yields one item, with season and year taken from
 * its episode field when that field holds two integers. After the loop a new AnimeGridAdapter is
 * bound over the whole entryItems list, so items from earlier replies show as well. An empty list
 * triggers one fallback load through loadFeedSearchH, guarded by resultsState.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anime.episode.AnimeGridAdapter;
import model.AnimeItem;
import crypto.StringDecoder;
import com.android.volley.Response;

/**
 * Fills owner.entryItems from the JSON reply, then binds a fresh adapter to the results list and sets
 * the progress, empty, history and footer views.
 */
public final class HomeListCallback implements Response.Listener {
    /**
     * Fragment whose lists and views every response writes to; the callback has no other field.
     */
    public final SearchFragment owner;

    public HomeListCallback(SearchFragment searchFragment) {
        owner = searchFragment;
    }

    @Override
    public void onResponse(Object result) {
        // A missing key or wrong type ends the whole pass. Items already added stay in results,
        // and only the progress bar is hidden.
        try {
            JSONArray animeList = ((JSONObject) result).getJSONArray(StringDecoder.decode(8836923990022715262L));
            for (int i = 0; i < animeList.length(); i++) {
                JSONObject jsonObject = animeList.getJSONObject(i);
                String url = jsonObject.getString(StringDecoder.decode(8836923968547878782L));
                String title = jsonObject.getString(StringDecoder.decode(8836923947073042302L));
                String eps = jsonObject.getString(StringDecoder.decode(8836923925598205822L));
                String status = jsonObject.getString(StringDecoder.decode(8836923899828402046L));
                String posterUrl = jsonObject.getString(StringDecoder.decode(8836923835403892606L));
                // Defaults used when the episode field does not split into exactly two integers.
                String season = StringDecoder.decode(8836923796749186942L);
                String year =  StringDecoder.decode(8836923792454219646L);
                try {
                    // Both parts are parsed before either value is assigned, so a failure on the
                    // second part leaves both defaults. For parts "07" and "2020", season becomes
                    // "7" and year "2020", because parsing drops the leading zero. Three parts
                    // keep the defaults.
                    String[] epSplit = eps.split(StringDecoder.decode(8836923788159252350L));
                    if (epSplit.length == 2) {
                        int eps1 = Integer.parseInt(epSplit[0]);
                        int eps2 = Integer.parseInt(epSplit[1]);
                        season = Integer.toString(eps1);
                        year = Integer.toString(eps2);
                        Log.d(StringDecoder.decode(8836923775274350462L), season);
                        Log.d(StringDecoder.decode(8836923749504546686L), year);
                    }
                } catch (NumberFormatException e) {
                    // not two numbers: the defaults stay
                }
                Log.d(StringDecoder.decode(8836923706554873726L), title);
                Log.d(StringDecoder.decode(8836923663605200766L), url);
                SearchFragment searchFragment = owner;
                // Items are appended, not replaced, so entryItems grows with each response.
                searchFragment.entryItems.add(AnimeItem.ofPoster(title, url, posterUrl, status, season, year));
            }
            ArrayList<AnimeItem> list = owner.entryItems;
            FragmentActivity activity = owner.getActivity();
            AnimeGridAdapter adapter;
            // A new adapter is built on every response over the same list object.
            adapter = new AnimeGridAdapter(activity, list);
             owner.poResultsRecycler.setLayoutManager(new LinearLayoutManager(owner.requireContext()));
             owner.poResultsRecycler.setAdapter(adapter);
             owner.searchProgressBar.setVisibility(View.GONE);
            // With items present the empty view is hidden. The text row and poLayout are shown
            // only when the results list is already visible; otherwise control falls through and
            // hides the text row.
            if (!owner.entryItems.isEmpty()) {
                owner.searchProgressBar.setVisibility(View.GONE);
                owner.emptySearchLayout.setVisibility(View.GONE);
                if (owner.poResultsRecycler.getVisibility() == View.VISIBLE) {
                    owner.linerTextPoLayout.setVisibility(View.VISIBLE);
                    owner.poLayout.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                // resultsState 2 marks that the fallback load has run. The first empty reply sets
                // it, calls loadFeedSearchH and returns without touching the text row. A later
                // empty reply with the state still 2 only hides the progress bar and the text row.
                if (owner.resultsState != 2) {
                    owner.resultsState = 2;
                    owner.loadFeedSearchH();
                    return;
                } else {
                    owner.searchProgressBar.setVisibility(View.GONE);
                }
            }
            owner.linerTextPoLayout.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            owner.searchProgressBar.setVisibility(View.GONE);
        }
    }
}
