/*
 * Parses a Volley search reply into AnimeItem entries, adds them to the sheet's results and
 * updates the grid. The first fetch (fetchCount 1) builds the adapter and attaches the grid
 * layout. Later fetches take the paging branch, which may set lastPageReached and clears loading.
 */
package app.home9;

import android.util.Log;
import android.view.View;

import anime.AnimeItem;
import crypto.StringDecoder;
import app.list.AnimeListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class SearchResponseHandler implements Response.Listener {
public final SearchBottomSheet.SearchTask task;

public SearchResponseHandler(SearchBottomSheet.SearchTask task) {
this.task = task;
}

@Override
public final void onResponse(Object response) {
JSONObject jsonObject = (JSONObject) response;
try {
// A JSONException skips the fetchCount increment; the catch hides both indicators and clears
// loading.
JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836196027425781630L));
for (int i = 0; i < jsonArray.length(); i++) {
JSONObject xAnime = jsonArray.getJSONObject(i);
String animeTitle = xAnime.getString(StringDecoder.decode(8836196005950945150L));
String animeId = xAnime.getString(StringDecoder.decode(8836195958706304894L));
String imageUrl = xAnime.getString(StringDecoder.decode(8836195907166697342L));
// Each link is the sheet's baseUrl, then a decoded separator, then the entry's id.
String url = task.sheet.baseUrl + (StringDecoder.decode(8836195885691860862L)) + animeId;
Log.d(StringDecoder.decode(8836195842742187902L), url);
Log.d(StringDecoder.decode(8836195799792514942L), animeTitle);
Log.d(StringDecoder.decode(8836195756842841982L), imageUrl);
task.sheet.results.add(new AnimeItem(url, animeTitle, imageUrl));
}
task.sheet.progressBar.setVisibility(View.GONE);
task.sheet.loadingSpinner.setVisibility(View.GONE);
if (task.sheet.fetchCount == 1) {
task.sheet.adapter = new AnimeListAdapter(task.sheet.getActivity(), task.sheet.results);
task.sheet.recyclerView.setLayoutManager(task.sheet.gridLayoutManager);
task.sheet.recyclerView.setAdapter(task.sheet.adapter);
} else {
if (task.sheet.page != 1) {
task.sheet.adapter.animes.addAll(task.sheet.pendingResults);

task.sheet.adapter.notifyDataSetChanged();
}
// page is compared after loadMore has already bumped it; for example, the load that moves page to
// 200 is the last one the scroll listener requests.
if (task.sheet.page >= task.sheet.maxPage) task.sheet.lastPageReached = true;
task.sheet.loading = false;
}
// Counted only after a reply parses, so the next URL carries the next number.
task.sheet.fetchCount++;
} catch (JSONException e) {
task.sheet.progressBar.setVisibility(View.GONE);
task.sheet.loadingSpinner.setVisibility(View.GONE);
task.sheet.loading = false;
e.printStackTrace();
}
}
}
