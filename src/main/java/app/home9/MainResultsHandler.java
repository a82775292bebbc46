/*
 * Fills the fragment's "now" row from a Volley JSON response, then decides whether the home screen
 * is shown at all. Entries are parsed into AnimeItem objects whose link joins the fragment's
 * category, a decoded separator and the entry id; they are appended to nowItems and shown in a
 * horizontal list. Whether nowItems is empty after parsing is the single switch between showing
 * every row, header and divider and hiding them all. The other row handlers shown here do not
 * change visibility, so the rows they fill appear only through this handler.
 */
package app.home9;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.AnimeItem;
import crypto.StringDecoder;
import app.list.ResultsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class MainResultsHandler implements Response.Listener {
    public final HomeFragment.LoadHomeTask fragmentRef;

    public MainResultsHandler(HomeFragment.LoadHomeTask fragmentRef) {
        this.fragmentRef = fragmentRef;
    }
    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
            try {
            // If the array or any key is missing, JSONException jumps to the catch, so the spinner
            // keeps its current visibility and neither visibility branch runs.
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836199136982103934L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject xAnime = jsonArray.getJSONObject(i);
                String animeTitle = xAnime.getString(StringDecoder.decode(8836199115507267454L));
                String animeId = xAnime.getString(StringDecoder.decode(8836199068262627198L));
                String imageUrl = xAnime.getString(StringDecoder.decode(8836199016723019646L));
                String url = fragmentRef.fragment.category + (StringDecoder.decode(8836198995248183166L)) + animeId;
                // nowItems is not cleared first, so entries from an earlier response remain and
                // count toward the emptiness test below.
                fragmentRef.fragment.nowItems.add(new AnimeItem(url, animeTitle, imageUrl));
            }
                fragmentRef.fragment.nowAdapter = new ResultsAdapter(fragmentRef.fragment.requireContext(), fragmentRef.fragment.nowItems);
                fragmentRef.fragment.nowList.setAdapter(fragmentRef.fragment.nowAdapter);
                fragmentRef.fragment.nowList.setLayoutManager(new LinearLayoutManager(fragmentRef.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                fragmentRef.fragment.nowAdapter.notifyDataSetChanged();
                // Fixed size tells RecyclerView that changes to the items won't resize the list
                // itself, so it can skip remeasuring the view on updates.
                fragmentRef.fragment.nowList.setHasFixedSize(true);
                fragmentRef.fragment.loadingSpinner.setVisibility(View.GONE);
                // An empty list, for example from an array with zero entries, takes the else
                // branch and hides every row; one or more entries reveal them all.
                if (!fragmentRef.fragment.nowItems.isEmpty()) {
                    fragmentRef.fragment.previewPager.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.appBar.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.moviesList.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.animeList.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.nowList.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.episodesList.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.header1.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.divider1.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.header4.setVisibility(View.VISIBLE);
                    // Header texts are set only on this branch, so headers hidden by the else
                    // branch keep whatever text they had before.
                    fragmentRef.fragment.header1.setText(StringDecoder.decode(8836198952298510206L));
                    fragmentRef.fragment.header3.setText(StringDecoder.decode(8836198887874000766L));
                    fragmentRef.fragment.header4.setText(StringDecoder.decode(8836198832039425918L));
                    fragmentRef.fragment.header5.setText(StringDecoder.decode(8836198789089752958L));
                    fragmentRef.fragment.header3.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.divider4.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.divider3.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.divider5.setVisibility(View.VISIBLE);
                    fragmentRef.fragment.header5.setVisibility(View.VISIBLE);
                    // Only this branch hides offlineLayout; the else branch leaves it as it is, so
                    // an offline message shown earlier stays up.
                    fragmentRef.fragment.offlineLayout.setVisibility(View.GONE);
                } else {
                    fragmentRef.fragment.previewPager.setVisibility(View.GONE);
                    fragmentRef.fragment.appBar.setVisibility(View.GONE);
                    fragmentRef.fragment.moviesList.setVisibility(View.GONE);
                    fragmentRef.fragment.animeList.setVisibility(View.GONE);
                    fragmentRef.fragment.nowList.setVisibility(View.GONE);
                    fragmentRef.fragment.episodesList.setVisibility(View.GONE);
                    fragmentRef.fragment.header1.setVisibility(View.GONE);
                    fragmentRef.fragment.divider1.setVisibility(View.GONE);
                    fragmentRef.fragment.header3.setVisibility(View.GONE);
                    fragmentRef.fragment.divider3.setVisibility(View.GONE);
                    fragmentRef.fragment.header4.setVisibility(View.GONE);
                    fragmentRef.fragment.divider4.setVisibility(View.GONE);
                    fragmentRef.fragment.header5.setVisibility(View.GONE);
                    fragmentRef.fragment.divider5.setVisibility(View.GONE);
                }
                fragmentRef.fragment.loadingSpinner.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
