/*
 * Parses the preview response that RefreshRunnable requests. Each result becomes a HomeItem
 * appended to the fragment's previewList, and then SetAdapterRunnable is posted to show the list
 * in the pager. RetryErrorListener builds a fresh instance of this listener for each retry.
 */
package app.home2;

import android.util.Log;

import app.network.Response;

import crypto.StringDecoder;

import model.HomeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewResponseListener implements Response.ResponseListener {
    public PreviewResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject)response;
        try {
            JSONArray results = jsonResponse.getJSONArray(StringDecoder.decode(8837114592081377150L));

            for (int i = 0; i < results.length(); i = i + 1) {
                JSONObject result = results.getJSONObject(i);
                String title = result.getString(StringDecoder.decode(8837114570606540670L));
                String animeUrl = result.getString(StringDecoder.decode(8837114549131704190L));
                String animeImage = result.getString(StringDecoder.decode(8837114523361900414L));
                String animeLink = result.getString(StringDecoder.decode(8837114501887063934L));
                // The page URL gets baseUrl prepended only when it contains the decoded string;
                // otherwise it is kept as given. The image path is always prefixed, so baseUrl "B"
                // and animeImage "/p.jpg" give "B/p.jpg".
                String finalUrl = animeUrl.contains(StringDecoder.decode(8837114437462554494L)) ? fragment.baseUrl + animeUrl : animeUrl;
                String finalLink = fragment.baseUrl + animeImage;

                Log.d(StringDecoder.decode(8837114407397783422L), animeUrl);
                Log.d(StringDecoder.decode(8837114364448110462L), title);
                ArrayList<HomeItem> previewList = fragment.previewList;
                StringDecoder.decode(8837114321498437502L);
                // HomeItem receives the title, the page URL, the baseUrl-prefixed image path and
                // the raw link, in that order.
                previewList.add(new HomeItem(title, finalUrl, finalLink, animeLink));

            }

            // Posted once after every entry has parsed. A JSONException partway through leaves the
            // earlier items in previewList but never sets the adapter.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SetAdapterRunnable(PreviewResponseListener.this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
