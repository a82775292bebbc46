/*
 * Turns a Volley JSON response into AnimeItem entries for the fragment's episodes row and shows
 * them in a horizontal list. Each item's link is the fragment's category, then a decoded
 * separator, then the entry's id.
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

public final class FourthResultsHandler implements Response.Listener {
public final HomeFragment.LoadHomeTask fragmentRef;

public FourthResultsHandler(HomeFragment.LoadHomeTask fragmentRef) {
this.fragmentRef = fragmentRef;
}

@Override
public final void onResponse(Object response) {
JSONObject jsonObject = (JSONObject) response;
try {
// A missing array or key throws JSONException, which ends the loop: items added before it stay in
// episodeItems, but no adapter is built for this response.
JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836198376772892542L));
for (int i = 0; i < jsonArray.length(); i++) {
JSONObject xAnime = jsonArray.getJSONObject(i);
String animeTitle = xAnime.getString(StringDecoder.decode(8836198355298056062L));
String animeId = xAnime.getString(StringDecoder.decode(8836198308053415806L));
String imageUrl = xAnime.getString(StringDecoder.decode(8836198256513808254L));
String url = fragmentRef.fragment.category + (StringDecoder.decode(8836198235038971774L)) + animeId;
// episodeItems is appended to and never cleared here, so a second response adds to what the first
// one left.
fragmentRef.fragment.episodeItems.add(new AnimeItem(url, animeTitle, imageUrl));
}
// The adapter is created after the loop over the whole list and replaces any earlier one.
fragmentRef.fragment.episodesAdapter = new ResultsAdapter(fragmentRef.fragment.requireContext(), fragmentRef.fragment.episodeItems);
fragmentRef.fragment.episodesList.setAdapter(fragmentRef.fragment.episodesAdapter);
fragmentRef.fragment.episodesList.setLayoutManager(new LinearLayoutManager(fragmentRef.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
fragmentRef.fragment.episodesAdapter.notifyDataSetChanged();
} catch (JSONException e) {
e.printStackTrace();
}
}
}
