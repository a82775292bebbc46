/*
 * Turns a Volley JSON response into AnimeItem rows for the horizontal cinema results list in
 * SearchFragment, then decides which cinema-section views to show. Items are appended to
 * fragment.showList, which is not cleared here, so a second response adds to the first. An empty
 * or unparsable result calls loadFeedSearchK once, and loadState == 2 marks that this fallback has
 * already run.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.anime.adapter3.AnimeGridAdapter;
import v4.AnimeItem;
import crypto.StringDecoder;
import com.android.volley.Response;

/**
 * Reads one JSON array into fragment.showList and binds it to the anime list.
 */
public final class EntriesJsonListener implements Response.Listener {
    public final SearchFragment fragment;


    public EntriesJsonListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray jsonArray;
        // The cast expects the request to have produced a JSONObject. Any other response type
        // throws ClassCastException, which the JSONException catch does not cover.
        JSONObject jsonObject = (JSONObject) response;
        try {
            jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836918672853202814L));
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString(StringDecoder.decode(8836918651378366334L));
                String id = jsonObject.getString(StringDecoder.decode(8836918629903529854L));
                String url = jsonObject.getString(StringDecoder.decode(8836918604133726078L));
                String image = jsonObject.getString(StringDecoder.decode(8836918582658889598L));
                Log.d(StringDecoder.decode(8836918518234380158L), id);
                Log.d(StringDecoder.decode(8836918470989739902L), title);
                Log.d(StringDecoder.decode(8836918423745099646L), url);
                Log.d(StringDecoder.decode(8836918380795426686L), image);
                // Every url gets baseUrl in front, but id gets it only when it contains a decoded
                // marker. For example, baseUrl "B" and url "/a" give "B/a", while an id without
                // the marker stays as sent.
                url = fragment.baseUrl + url;
                if (id.contains(StringDecoder.decode(8836918346435688318L))) {
                    id = fragment.baseUrl + id;
                }
                fragment.showList.add(new AnimeItem(id, title, url, image));
            }
            // The adapter is built and attached even when showList is empty, so the list is
            // redrawn before the fallback decision below.
            AnimeGridAdapter animeGridAdapter = new AnimeGridAdapter(fragment.getActivity(), fragment.showList);
            fragment.cinemaResultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false));
            fragment.cinemaResultsRecycler.setAdapter(animeGridAdapter);
            fragment.searchProgressBar.setVisibility(View.GONE);
            if (fragment.showList.isEmpty()) {
                // On the first empty result, loadState is set to 2 and loadFeedSearchK is tried. A
                // second empty result finds loadState already at 2 and hides the cinema label
                // instead of calling the fallback again.
                if (fragment.loadState != 2) {
                    fragment.loadState = 2;
                    fragment.loadFeedSearchK();
                    return;
                }
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.linerTextCinemaLayout.setVisibility(View.GONE);
                return;
            }
            fragment.searchProgressBar.setVisibility(View.GONE);
            fragment.emptySearchLayout.setVisibility(View.GONE);
            // The labels follow the recycler's visibility. When the recycler is hidden, only the
            // label is hidden and cinemaLayout is left as it was.
            if (fragment.cinemaResultsRecycler.getVisibility() == View.VISIBLE) {
                fragment.linerTextCinemaLayout.setVisibility(View.VISIBLE);
                fragment.cinemaLayout.setVisibility(View.VISIBLE);
                return;
            }
            fragment.linerTextCinemaLayout.setVisibility(View.GONE);
        }catch(JSONException e){
                e.printStackTrace();
                fragment.searchProgressBar.setVisibility(View.GONE);
                if (fragment.loadState != 2) {
                    fragment.loadState = 2;
                    fragment.loadFeedSearchK();
                    return;
                }
                fragment.linerTextCinemaLayout.setVisibility(View.GONE);
            }
    }
}
