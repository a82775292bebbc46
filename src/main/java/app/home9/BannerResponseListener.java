/*
 * Parses the banner JSON response into BannerItem entries on the home fragment, then hands off to
 * SetAdaptersRunnable on the UI thread. For each array entry it reads a name, a path and an image
 * URL. It builds the banner's link from the fragment's category, a decoded segment and the path. A
 * JSONException posts the same runnable as success, so the pager is set and the section loads
 * start whether or not parsing finished.
 */
package app.home9;

import app.network.Response;
import crypto.StringDecoder;
import u5.BannerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BannerResponseListener implements Response.ResponseListener {
    public final HomeFragment fragment;

    public BannerResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject responseValue2 = (JSONObject) response;

        try {

            JSONArray jsonArray = responseValue2.getJSONArray(StringDecoder.decode(8836199699622819710L));

            // A missing key throws on that entry; entries parsed before it stay in banners, and the
            // adapter is still set from them.
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString(StringDecoder.decode(8836199678147983230L));
                String path = jsonObject.getString(StringDecoder.decode(8836199630903342974L));
                // Each iteration overwrites lastImageUrl, so after the loop it holds the image URL
                // of the last parsed entry.
                fragment.lastImageUrl = jsonObject.getString(StringDecoder.decode(8836199579363735422L));
                String url = fragment.category + StringDecoder.decode(8836199557888898942L) + path;
                StringDecoder.decode(8836199514939225982L);
                // Appends to the fragment's banners list; nothing in this package clears it, so a
                // second response adds to the entries of the first.
                fragment.banners.add(new BannerItem(name, url, fragment.lastImageUrl));
            }

            // Skipped when the fragment has no activity. In that case SetAdaptersRunnable never
            // runs, and the section requests it would start are not sent.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SetAdaptersRunnable(this));
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SetAdaptersRunnable(this));
            }
        }
    }
}
