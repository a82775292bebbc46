package app.home2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter.AnimeAdapter;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * RefreshRunnable's recommended ("now") request: its cards go to nowList and show in the episode
 * row with movieAdapter. The answer's keys are nowhere in the tree (its siblings read hidden
 * ones), so its plainest form: a JSON object whose "results" array holds the cards under the
 * names of AnimeItem.ofImage's arguments (image, title, detailUrl, type).
 */
public final class ResultsParser2 implements Response.Listener {
    public final HomeFragment owner;

    public ResultsParser2(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONArray items = ((JSONObject) response).getJSONArray("results");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                owner.nowList.add(AnimeItem.ofImage(item.getString("image"), item.getString("title"),
                        item.getString("detailUrl"), item.optString("type")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(this::show);
        }
    }

    public void show() {
        LinearLayoutManager row = new LinearLayoutManager(owner.episodeRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
        row.setReverseLayout(true);
        row.setStackFromEnd(true);
        owner.movieAdapter = new AnimeAdapter(owner.requireContext(), owner.nowList);
        owner.episodeRecycler.setAdapter(owner.movieAdapter);
        owner.episodeRecycler.setLayoutManager(row);
        owner.episodeRecycler.setVisibility(View.VISIBLE);
    }
}
