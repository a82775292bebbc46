/*
 * Handles a Volley JSON response for SearchFragment. It reads an array from the response, turns
 * each element into an AnimeItem2 appended to the fragment's animeList2, and then binds that whole
 * list to goResultsRecycler as a horizontal list. Depending on whether animeList2 is empty, it
 * then shows the section, asks loadFeedSearchE for one more attempt, or hides it.
 * JsonRetryListener builds a new instance of this callback each time it resends a request.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.AnimeItem2;
import crypto.StringDecoder;
import anime.list.AnimeListAdapter2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class JsonListCallback implements Response.Listener {
    public final SearchFragment owner;

    @Override
    public final void onResponse(Object responseObject) {
        JSONObject response = (JSONObject) responseObject;
        SearchFragment fragment = owner;

        try {
            JSONArray array = response.getJSONArray(StringDecoder.decode(8836924419519444862L));
            int i = 0;

            // Each element must carry all four string fields. getString throws JSONException for a
            // missing key, which skips the rest of the loop and the adapter setup below and only
            // hides the progress bar.
            while (i < array.length()) {
                JSONObject object = array.getJSONObject(i);
                String animeName = object.getString(StringDecoder.decode(8836924398044608382L));
                String animeId = object.getString(StringDecoder.decode(8836924376569771902L));
                String animePath = object.getString(StringDecoder.decode(8836924350799968126L));
                String animeId1 = object.getString(StringDecoder.decode(8836924329325131646L));
                // The third field is joined onto the fragment's baseUrl as it is, with nothing
                // inserted between the two parts.
                String animeUrl = fragment.baseUrl + animePath;
                Log.d(StringDecoder.decode(8836924264900622206L), animeName);
                Log.d(StringDecoder.decode(8836924226245916542L), animePath);
                Log.d(StringDecoder.decode(8836924191886178174L), animeId1);
                ArrayList<AnimeItem2> items = fragment.animeList2;

                StringDecoder.decode(8836924157526439806L);
                items.add(new app.anime.items.AnimeItem2(animeId, animeName, animeUrl, animeId1));
                ++i;
            }

            // Nothing here clears animeList2 before appending, so the adapter shows everything the
            // list holds, including entries gathered by earlier responses.
            ArrayList<AnimeItem2> items4 = fragment.animeList2;
            FragmentActivity activity = fragment.getActivity();
            AnimeListAdapter2 adapter = new AnimeListAdapter2(activity, items4);
            fragment.goResultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.goResultsRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.goResultsRecycler.setAdapter(adapter);
            fragment.searchProgressBar.setVisibility(View.GONE);
            if (!fragment.animeList2.isEmpty()) {
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);
                if (fragment.goResultsRecycler.getVisibility() == View.VISIBLE) {
                    fragment.linerTextGoLayout.setVisibility(View.VISIBLE);
                    fragment.goLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.linerTextGoLayout.setVisibility(View.GONE);
                }
            } else if (fragment.loadAttempt != 2) {
                fragment.loadAttempt = 2;
                fragment.loadFeedSearchE();
            } else {
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.linerTextGoLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.searchProgressBar.setVisibility(View.GONE);
        }
    }

    public JsonListCallback(SearchFragment owner) {
        this.owner = owner;
    }
}
