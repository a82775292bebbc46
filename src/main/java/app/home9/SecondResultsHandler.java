/*
 * Fills the fragment's movies row from a Volley JSON response. Each entry becomes an AnimeItem
 * whose link is the fragment's category, a decoded separator and the entry id, and the list is
 * shown horizontally.
 */
package app.home9;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.AnimeItem;
import crypto.StringDecoder;
import app.list.ResultsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class SecondResultsHandler implements Response.Listener {
public final HomeFragment.LoadHomeTask fragmentRef;

public SecondResultsHandler(HomeFragment.LoadHomeTask fragmentRef) {
this.fragmentRef = fragmentRef;
}

@Override
public final void onResponse(Object response) {
JSONObject jsonObject = (JSONObject) response;
try {
// A missing array or key throws JSONException and ends parsing; items added so far stay in
// moviesItems, but no new adapter is set.
JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836198746140079998L));
for (int i = 0; i < jsonArray.length(); i++) {
JSONObject xAnime = jsonArray.getJSONObject(i);
String animeTitle = xAnime.getString(StringDecoder.decode(8836198724665243518L));
String animeId = xAnime.getString(StringDecoder.decode(8836198677420603262L));
String imageUrl = xAnime.getString(StringDecoder.decode(8836198625880995710L));
String url = fragmentRef.fragment.category + (StringDecoder.decode(8836198604406159230L)) + animeId;
// moviesItems is appended to and never cleared here, so repeated responses accumulate in it.
fragmentRef.fragment.moviesItems.add(new AnimeItem(url, animeTitle, imageUrl));
}
fragmentRef.fragment.moviesAdapter = new ResultsAdapter(fragmentRef.fragment.requireContext(), fragmentRef.fragment.moviesItems);
fragmentRef.fragment.moviesList.setAdapter(fragmentRef.fragment.moviesAdapter);
fragmentRef.fragment.moviesList.setLayoutManager(new LinearLayoutManager(fragmentRef.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
fragmentRef.fragment.moviesAdapter.notifyDataSetChanged();
// Fixed size lets RecyclerView skip remeasuring the list itself when items change.
fragmentRef.fragment.moviesList.setHasFixedSize(true);
} catch (JSONException e) {
e.printStackTrace();
}
}

}
