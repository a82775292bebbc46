/*
 * Parses an item array the way AdapterListParser does (five string fields per element, an itemUrl
 * or itemTitle prefix), but appends to episodeItems and leaves the view work to ResultsViewUpdater
 * on the UI thread. SearchPageHandler creates it for the request it chains after the preview, and
 * RetryListener creates a fresh one for each retry.
 */
package app.home7;

import android.util.Log;

import app.network.Response;
import crypto.StringDecoder;
import app.model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemListParser implements Response.Listener {
    public final HomeFragment fragment;

    public ItemListParser(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String imageUrl;
        String link;
        JSONObject jsonObject = (JSONObject) obj;
        try {
            JSONArray array = jsonObject.getJSONArray(StringDecoder.decode(8837030311938127742L));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String title = item.getString(StringDecoder.decode(8837030290463291262L));
                String image = item.getString(StringDecoder.decode(8837030268988454782L));
                String path = item.getString(StringDecoder.decode(8837030243218651006L));
                String detail = item.getString(StringDecoder.decode(8837030221743814526L));
                String type = item.getString(StringDecoder.decode(8837030157319305086L));
                // itemUrl is the prefix when type contains the marker; otherwise itemTitle is,
                // with a regex replace on image when image holds its own marker.
                if (type.contains(StringDecoder.decode(8837030092894795646L))) {
                    imageUrl = image.contains(StringDecoder.decode(8837030067124991870L)) ? this.fragment.itemUrl + image : image;
                    link = this.fragment.itemUrl + path;
                } else {
                    if (image.contains(StringDecoder.decode(8837029959750809470L))) {
                        imageUrl = this.fragment.itemTitle + image.replaceAll(StringDecoder.decode(8837030019880351614L), StringDecoder.decode(8837029929686038398L));
                    } else {
                        imageUrl = image;
                    }
                    link = this.fragment.itemTitle + path;
                }
                Log.d(StringDecoder.decode(8837029921096103806L), image);
                Log.d(StringDecoder.decode(8837029878146430846L), title);
                // ResultsViewUpdater picks its layout from whether this list is empty, so an empty
                // array leads to the all-hidden screen.
                this.fragment.episodeItems.add(new AnimeItem(imageUrl, title, link, detail, type));
            }
            // Parsing always completes, but the view update is posted only while getActivity() is non-null.
            if (this.fragment.getActivity() != null) {
                // runOnUiThread runs the updater at once when already on the main thread, and
                // otherwise posts it there.
                this.fragment.getActivity().runOnUiThread(new ResultsViewUpdater(this));
            }
        } catch (JSONException e) {
            // On error the updater never runs, so the spinner stays visible.
            e.printStackTrace();
        }
    }
}
