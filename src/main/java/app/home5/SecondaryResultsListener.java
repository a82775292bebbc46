/*
 * Parses a home JSON response into AnimeItems and appends them to the fragment's movieItems. It
 * then posts SecondaryAdapterTask to bind them to animeRecycler. The task is posted once, after
 * the loop, from both the normal path and the catch block.
 */
package app.home5;

import android.util.Log;

import app.model.AnimeItem;
import app.network.Response;
import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SecondaryResultsListener implements Response.ResponseListener {

    public final HomeFragment fragment;

    public SecondaryResultsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** @noinspection CallToPrintStackTrace*/
    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        System.out.println(StringDecoder.decode(8836741294998845310L) + jsonObject);
        try {
            // A missing key throws and ends the loop. Items added before that stay in the list,
            // and the adapter task is still posted.
            JSONArray   array = jsonObject.getJSONArray(StringDecoder.decode(8836741196214597502L));
            for (int i = 0; i < array.length(); i++) {
                JSONObject latestObj   = array.getJSONObject(i);
                String     title  = latestObj.getString(StringDecoder.decode(8836741174739761022L)),
                        mImage        = latestObj.getString(StringDecoder.decode(8836741153264924542L)),
                        mUrl          = latestObj.getString(StringDecoder.decode(8836741127495120766L)),
                        mDescription  = latestObj.getString(StringDecoder.decode(8836741106020284286L));

                String imageUrl = mImage;
                // An image path containing either marker gets serverUrl in front, and other values
                // are used unchanged. mUrl is always prefixed.
                if (mImage.contains(StringDecoder.decode(8836741041595774846L)) || mImage.contains(StringDecoder.decode(8836741024415905662L))) {imageUrl = fragment.serverUrl + mImage;}
                mUrl = fragment.serverUrl + mUrl;
                Log.d(StringDecoder.decode(8836741002941069182L), mImage);
                Log.d(StringDecoder.decode(8836740959991396222L), title);
                // Nothing here clears movieItems, so a second response appends to the first.
                fragment.movieItems.add(new AnimeItem(imageUrl, title, mUrl, mDescription));
            }
            // A null activity means the fragment is detached, so the adapter is not rebound.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SecondaryAdapterTask(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SecondaryAdapterTask(this));
            }
        }
    }
}
