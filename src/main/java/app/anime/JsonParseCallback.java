/*
 * Each response's fields are read by key, the size field is split into two numbers with string
 * defaults, and the resulting items are appended to the shared list. The list is then bound to
 * animeList through a new adapter. LoadHomeTask and RetryListener create this listener for the
 * anime URL. Because each response appends to the same list, later responses show the earlier
 * items too.
 */
package app.anime;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anime.episode.AnimeGridAdapter;
import crypto.StringDecoder;
import model.AnimeItem;
import com.android.volley.Response;

/**
 * Turns each entry of the response's data array into an AnimeItem in fragment.pendingItems, then
 * shows them while fragment.getActivity() is non-null.
 */
public final class JsonParseCallback implements Response.Listener {
    /**
     * Supplies pendingItems, animeList and the adapter field, all of which onResponse writes.
     */
    public final HomeFragment fragment;

    public JsonParseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        JSONObject obj = (JSONObject) jsonObject;
        try {
            // A missing key anywhere throws JSONException and ends the loop. Items added before
            // the failure remain, but the display step below is skipped because it sits inside the
            // same try.
            JSONArray data = obj.getJSONArray(StringDecoder.decode(8836560266422286206L));
            for (int i = 0, len = data.length(); i < len; i++) {
                JSONObject child = data.getJSONObject(i);

                String url = child.getString(StringDecoder.decode(8836560244947449726L));
                String title = child.getString(StringDecoder.decode(8836560223472613246L));
                String size = child.getString(StringDecoder.decode(8836560201997776766L));
                String image = child.getString(StringDecoder.decode(8836560176227972990L));
                String thumbnail = child.getString(StringDecoder.decode(8836560111803463550L));
                // These defaults are used when the size field does not yield exactly two integers.
                String resolution = StringDecoder.decode(8836560073148757886L);
                String row = StringDecoder.decode(8836560068853790590L);

                // Both parts must parse before the defaults are replaced
                try {
                    // The separator is a regex. If the split gives "03" and "2", the values become
                    // "3" and "2", because parse-and-toString normalises them. One part or three
                    // parts keeps both defaults.
                    String[] parts = size.split(StringDecoder.decode(8836560064558823294L));
                    if (parts.length == 2) {
                        int col = Integer.parseInt(parts[0]);
                        int rowVal = Integer.parseInt(parts[1]);
                        resolution = Integer.toString(col);
                        row = Integer.toString(rowVal);
                        Log.d(StringDecoder.decode(8836560051673921406L), resolution);
                        Log.d(StringDecoder.decode(8836560025904117630L), row);
                    }
                } catch (NumberFormatException numberFormatException) {
                }

                Log.d(StringDecoder.decode(8836559982954444670L), title);
                Log.d(StringDecoder.decode(8836559940004771710L), url);

                AnimeItem item = AnimeItem.ofTitle(title, url, thumbnail, image, resolution, row);
                fragment.pendingItems.add(item);
            }

            // pendingItems is filled even when getActivity() is null; only the display step is skipped.
            if (fragment.getActivity() != null) {
                fragment.requireContext();
                // A horizontal layout with reverse layout and stack-from-end places item 0 at the
                // end edge rather than the start.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.animeList.getContext(), LinearLayoutManager.HORIZONTAL, false);
                mLayoutManager.setReverseLayout(true);
                mLayoutManager.setStackFromEnd(true);
                // A new adapter is built on every response over the whole pendingItems list,
                // replacing the previous one in the fragment's field.
                fragment.adapter = new AnimeGridAdapter(fragment.requireContext(), fragment.pendingItems);
                fragment.animeList.setAdapter(fragment.adapter);
                fragment.animeList.setLayoutManager(mLayoutManager);
                fragment.adapter.notifyDataSetChanged();
                fragment.animeList.setHasFixedSize(true);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
