/*
 * Success callback of a SearchFragment suggestion fetch. It turns each entry of one JSON array
 * into a ResultItem appended to the fragment's cards, then shows cards in yaRecycler as a
 * horizontal list. If cards is still empty and searchState is not 2, it sets searchState to 2 and
 * starts one more SuggestionFetchTask. An empty result with searchState already 2 hides the
 * section instead.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.list.ResultsAdapter;
import u5.ResultItem;
import app.strings.StringDecoder;
import com.android.volley.Response;

public final class MovieResponseHandler implements Response.Listener {

    public final SearchFragment.SuggestionFetchTask task;

    public MovieResponseHandler(SearchFragment.SuggestionFetchTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(Object result) {
        JSONObject response = (JSONObject) result;

        try {
            // A missing array, or a missing key in any entry, throws and abandons the rest,
            // including the adapter update; the section is then hidden. Entries already added
            // stay in the list.
            JSONArray movies = response.getJSONArray(StringDecoder.decode(8836912389316048766L));

            for (int i = 0; i < movies.length(); i++) {

                JSONObject movie = movies.getJSONObject(i);

                String title = movie.getString(StringDecoder.decode(8836912367841212286L));
                String id = movie.getString(StringDecoder.decode(8836912320596572030L));
                String imageUrl = movie.getString(StringDecoder.decode(8836912269056964478L));

                // Each link is fallbackUrlI, a fixed path piece and the entry id, joined in that
                // order; only the id comes from the response.
                String thisSiteUrl = task.fragment.fallbackUrlI + StringDecoder.decode(8836912247582127998L) + id;

                Log.d(StringDecoder.decode(8836912204632455038L), thisSiteUrl);
                Log.d(StringDecoder.decode(8836912161682782078L), title);
                Log.d(StringDecoder.decode(8836912118733109118L), imageUrl);

                // This handler never clears cards, so entries from earlier responses stay ahead of
                // these.
                task.fragment.cards.add(new ResultItem(thisSiteUrl, title, imageUrl));

            }

            // A new adapter over the whole cards list replaces any earlier one on each response.
            ResultsAdapter resultsAdapter = new ResultsAdapter(task.fragment.getActivity(), task.fragment.cards);

            task.fragment.yaRecycler.setLayoutManager(new LinearLayoutManager(task.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            task.fragment.yaRecycler.setAdapter(resultsAdapter);

            task.fragment.searchProgressBar.setVisibility(View.GONE);
            // The check is on cards, not on this response's count, so earlier items keep the
            // section shown even when this array is empty.
            if (!task.fragment.cards.isEmpty()) {

                task.fragment.searchProgressBar.setVisibility(View.GONE);
                task.fragment.emptySearchLayout.setVisibility(View.GONE);

                // The heading and layout follow yaRecycler's own visibility. MovieErrorHandler
                // sets that visibility to GONE, and this handler never sets it back.
                if (task.fragment.yaRecycler.getVisibility() == View.VISIBLE) {
                    task.fragment.linerTextYaLayout.setVisibility(View.VISIBLE);
                    task.fragment.animeiatLayout.setVisibility(View.VISIBLE);

                } else {
                    task.fragment.linerTextYaLayout.setVisibility(View.GONE);
                    task.fragment.animeiatLayout.setVisibility(View.GONE);

                }
            } else {
                if (task.fragment.searchState != 2) {

                    task.fragment.searchState = 2;
                    task.fragment.new SuggestionFetchTask().execute();

                } else {

                    task.fragment.animeiatLayout.setVisibility(View.GONE);
                    task.fragment.searchProgressBar.setVisibility(View.GONE);
                    task.fragment.linerTextYaLayout.setVisibility(View.GONE);

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
            task.fragment.animeiatLayout.setVisibility(View.GONE);
            task.fragment.searchProgressBar.setVisibility(View.GONE);
            task.fragment.linerTextYaLayout.setVisibility(View.GONE);
        }

    }

}
