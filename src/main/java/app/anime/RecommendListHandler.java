/*
 * Parses a JSON response into AnimeItem entries exactly as EpisodeListHandler does, but appends
 * them to the fragment's seriesItems list. It then binds that list to movieList through a new
 * secondAdapter. Unlike the episode handler, it changes no visibility and leaves the loading
 * spinner alone. RecommendRetryListener creates new instances for each resend into the same
 * fragment.
 */
package app.anime;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import anime.episode.AnimeGridAdapter;
import app.network.Response;
import crypto.StringDecoder;
import model.AnimeItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecommendListHandler implements Response.ResponseListener {
    public final HomeFragment fragment;


    public RecommendListHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {

        // The cast assumes a JSON object response; ClassCastException is not caught by the
        // JSONException handler below.
        JSONObject responseObject = (JSONObject) response;

        try {
            // A missing array key skips all binding; an absent field inside the loop stops there,
            // keeping the items already appended.
            JSONArray jsonArray = responseObject.getJSONArray(StringDecoder.decode(8836554077374412670L));
            for (int i = 0; i < jsonArray.length(); i = i + 1) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString(StringDecoder.decode(8836554055899576190L));
                String id = jsonObject.getString(StringDecoder.decode(8836554034424739710L));
                String episodes = jsonObject.getString(StringDecoder.decode(8836554012949903230L));
                String status = jsonObject.getString(StringDecoder.decode(8836553987180099454L));
                String image = jsonObject.getString(StringDecoder.decode(8836553922755590014L));


                // Fallback episode values for fields that do not split into two integers.
                String episode0 = StringDecoder.decode(8836553884100884350L);
                String episode1 = StringDecoder.decode(8836553879805917054L);
                String[] numbers = episodes.split(StringDecoder.decode(8836553875510949758L));

                // Exactly two parts are required. Both parses finish before either value is
                // replaced, so "7" plus a non-number keeps both defaults, while "07" and "24"
                // become "7" and "24".
                if (numbers.length == 2) {
                    try {
                        int value0 = Integer.parseInt(numbers[0]);
                        int value1 = Integer.parseInt(numbers[1]);

                        episode0 = Integer.toString(value0);
                        episode1 = Integer.toString(value1);

                        Log.d(StringDecoder.decode(8836553862626047870L), episode0);
                        Log.d(StringDecoder.decode(8836553836856244094L), episode1);

                    }catch (NumberFormatException ignored){

                    }
                }


                Log.d(StringDecoder.decode(8836553793906571134L), id);
                Log.d(StringDecoder.decode(8836553750956898174L), name);

                // Appends to the shared seriesItems without clearing it, so repeated deliveries
                // accumulate.
                fragment.seriesItems.add(new AnimeItem(id, name, image, status, episode0, episode1));

            }

            // When fragment.getActivity() returns null, the parsed entries are kept but movieList is not
            // rebound.
            if (fragment.getActivity() == null) {
                return;
            }

            fragment.requireContext();
            // Reverse layout with stackFromEnd places the first entry at the far end of the
            // horizontal row.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(fragment.movieList.getContext(), LinearLayoutManager.HORIZONTAL, false);
            layoutManager2.setReverseLayout(true);
            layoutManager2.setStackFromEnd(true);

            ArrayList<AnimeItem> finalSeriesItems = fragment.seriesItems;

            final Context context = fragment.requireContext();
            // A fresh adapter is created on each call; it wraps the shared seriesItems list rather
            // than a snapshot.
            fragment.secondAdapter = new AnimeGridAdapter(context, finalSeriesItems);

            fragment.movieList.setAdapter(fragment.secondAdapter);
            fragment.movieList.setLayoutManager(layoutManager2);
            fragment.secondAdapter.notifyDataSetChanged();

            fragment.movieList.setHasFixedSize(true);


        } catch (JSONException e) {
            // A JSON error leaves movieList bound to whatever adapter it had before.
            e.printStackTrace();
        }

    }
}
