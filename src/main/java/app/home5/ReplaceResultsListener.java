/*
 * Parses the home JSON response into AnimeItems and appends them to the fragment's episodeItems.
 * It then hands off to ResultsViewUpdater on the UI thread, which binds nowRecycler and switches
 * the page between its content and empty layouts. ReloadErrorListener creates a new one for each
 * retry, and nothing here clears episodeItems first.
 */
package app.home5;

import android.util.Log;

import app.model.AnimeItem;
import app.network.Response;
import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReplaceResultsListener implements Response.ResponseListener {
    public final HomeFragment fragment;

    public ReplaceResultsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            // getJSONArray and getString throw on a missing key. One bad item ends the loop, keeps
            // the items added before it, and still runs the UI update.
            JSONArray   array = jsonObject.getJSONArray(StringDecoder.decode(8836742282841323390L));

            for (int i = 0; i < array.length(); i++) {
                JSONObject latestObj   = array.getJSONObject(i);
                String     title       = latestObj.getString(StringDecoder.decode(8836742261366486910L)),
                        mImage        = latestObj.getString(StringDecoder.decode(8836742239891650430L)),
                        mUrl          = latestObj.getString(StringDecoder.decode(8836742214121846654L)),
                        mDescription  = latestObj.getString(StringDecoder.decode(8836742192647010174L));

                String imageUrl = mImage;
                // An image path containing either marker gets serverUrl in front, and any other
                // value is used unchanged. mUrl is always prefixed.
                if (mImage.contains(StringDecoder.decode(8836742128222500734L)) || mImage.contains(StringDecoder.decode(8836742111042631550L))) {imageUrl = fragment.serverUrl + mImage;}
                mUrl = fragment.serverUrl + mUrl;
                Log.d(StringDecoder.decode(8836742089567795070L), mImage);
                Log.d(StringDecoder.decode(8836742046618122110L), title);
                fragment.episodeItems.add(new AnimeItem(imageUrl, title, mUrl, mDescription));
            }

            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ResultsViewUpdater(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The updater runs on failure too, so the spinner is still hidden and an empty list
            // shows the empty layout. When getActivity() returns null the fragment is detached and
            // the update is skipped.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ResultsViewUpdater(this));
            }
        }
    }
}
