/*
 * Parses a home JSON response and appends each entry to the fragment's nowItems as an AnimeItem.
 * It then posts AdapterSetupTask so movieRecycler shows the list. Nothing here clears nowItems, so
 * each response adds to what earlier ones left.
 */
package app.home5;

import android.util.Log;

import app.model.AnimeItem;
import app.network.Response;
import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppendResultsListener implements Response.ResponseListener {
    public final HomeFragment fragment;

    public AppendResultsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** @noinspection CallToPrintStackTrace*/
    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        System.out.println(StringDecoder.decode(8836741840459691902L) + jsonObject);
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836741737380476798L));
            // A missing key or a non-object element throws JSONException, which ends the loop.
            // Items added before it stay, and no further setup task is posted.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject nowPlayingObj = jsonArray.getJSONObject(i);
                String title            = nowPlayingObj.getString(StringDecoder.decode(8836741715905640318L)),
                        imagePath       = nowPlayingObj.getString(StringDecoder.decode(8836741694430803838L)),
                        detailsPath     = nowPlayingObj.getString(StringDecoder.decode(8836741668661000062L)),
                        subDub          = nowPlayingObj.getString(StringDecoder.decode(8836741647186163582L));

                String imageUrl = imagePath;
                // Only image paths containing either marker get serverUrl in front; others are
                // kept as given. The details path is always prefixed.
                if (imagePath.contains(StringDecoder.decode(8836741582761654142L)) || imagePath.contains(StringDecoder.decode(8836741565581784958L)))
                    imageUrl = fragment.serverUrl + imagePath;
                detailsPath = fragment.serverUrl + detailsPath;
                Log.d(StringDecoder.decode(8836741544106948478L), imagePath);
                Log.d(StringDecoder.decode(8836741501157275518L), title);
                fragment.nowItems.add(new AnimeItem(imageUrl, title, detailsPath, subDub));
                // The setup task is posted once per parsed item, so an empty array posts none and
                // leaves movieRecycler as it was. A detached fragment, where getActivity() is
                // null, also skips it.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new AdapterSetupTask(this));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
