/*
 * Parses the anime list response into ItemModel entries and appends them to the fragment's
 * animeItems. When the fragment is attached to an activity, it builds a new AnimeAdapter over that
 * list and shows it in a horizontal RecyclerView. Relative paths are joined to the fragment's
 * baseUrl, which HomeCallback sets before RetryRequestRunnable sends this request.
 */
package app.home3;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.ui.AnimeAdapter;

import model.ItemModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import com.android.volley.Response;

public final class AdapterResponseListener implements Response.Listener {
    public final HomeFragment activity;

    public AdapterResponseListener(HomeFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject responseObject = (JSONObject) response;
        JSONArray jsonArray;
        try {
            jsonArray = responseObject.getJSONArray(StringDecoder.decode(8837055553460926334L));
            // Each element must carry all four string keys. getString throws on a missing key,
            // which jumps to the catch and skips the remaining elements and the binding below,
            // while earlier elements stay added.
            for (int k = 0; k < jsonArray.length(); k++) {
                JSONObject jsonObject = jsonArray.getJSONObject(k);
                String title = jsonObject.getString(StringDecoder.decode(8837055531986089854L));
                String image = jsonObject.getString(StringDecoder.decode(8837055510511253374L));
                String link = jsonObject.getString(StringDecoder.decode(8837055484741449598L));
                String type = jsonObject.getString(StringDecoder.decode(8837055463266613118L));
                String imageUrl = image;
                // The image is prefixed with baseUrl only when it contains the marker substring;
                // otherwise it is used as given. The link is always prefixed.
                if (image.contains(StringDecoder.decode(8837055398842103678L))) {
                    imageUrl = activity.baseUrl + image;
                }

                String linkUrl = activity.baseUrl + link;
                Log.d(StringDecoder.decode(8837055351597463422L), image);
                Log.d(StringDecoder.decode(8837055308647790462L), title);
                // Items are only appended, never cleared, so a repeated response adds the same
                // entries again.
                activity.animeItems.add(ItemModel.ofImage(imageUrl, title, linkUrl, type));
            }
            // Binding is skipped while getActivity() is null, but the parsed items stay in animeItems.
            if (!(activity.getActivity() == null || activity.getActivity() == null)) {
                // A new adapter is built on each response instead of refreshing an existing one.
                activity.animeAdapter = new AnimeAdapter(activity.requireContext(), activity.animeItems);
                activity.animeList.setAdapter(activity.animeAdapter);
                RecyclerView recyclerView = activity.animeList;
                activity.requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                activity.animeAdapter.notifyDataSetChanged();
                recyclerView.setHasFixedSize(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
