/*
 * Fills the fragment's anime row from a Volley JSON response. Each entry becomes an AnimeItem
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

public final class ThirdResultsHandler implements Response.Listener {
public final HomeFragment.LoadHomeTask fragmentRef;

public ThirdResultsHandler(HomeFragment.LoadHomeTask fragmentRef) {
this.fragmentRef = fragmentRef;
}

@Override
public final void onResponse(Object response) {
JSONObject jsonObject = (JSONObject) response;
try {
// A missing array or key throws JSONException and ends parsing; items added so far stay in
// animeItems, but no new adapter is set.
JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836198561456486270L));
for (int i = 0; i < jsonArray.length(); i++) {
JSONObject xAnime = jsonArray.getJSONObject(i);
String animeTitle = xAnime.getString(StringDecoder.decode(8836198539981649790L));
String animeId = xAnime.getString(StringDecoder.decode(8836198492737009534L));
String imageUrl = xAnime.getString(StringDecoder.decode(8836198441197401982L));
String url = fragmentRef.fragment.category + (StringDecoder.decode(8836198419722565502L)) + animeId;
// animeItems is appended to and never cleared here, so repeated responses accumulate in it.
fragmentRef.fragment.animeItems.add(new AnimeItem(url, animeTitle, imageUrl));
}
fragmentRef.fragment.animeAdapter = new ResultsAdapter(fragmentRef.fragment.requireContext(), fragmentRef.fragment.animeItems);
fragmentRef.fragment.animeList.setAdapter(fragmentRef.fragment.animeAdapter);
fragmentRef.fragment.animeList.setLayoutManager(new LinearLayoutManager(fragmentRef.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
fragmentRef.fragment.animeAdapter.notifyDataSetChanged();
// Fixed size lets RecyclerView skip remeasuring the list itself when items change.
fragmentRef.fragment.animeList.setHasFixedSize(true);
} catch (JSONException e) {
e.printStackTrace();
}
}

}
