/*
 * Parses the items response into EpisodeItem objects, shows them in previewPager and then requests
 * the next page for FirstPageListener. The request URL picks the JSON layout: if it contains a
 * marker, the array sits at the top level; otherwise it is inside a nested object. Each item needs
 * eight string fields, and entries whose title contains another marker are removed from
 * fragment.items.
 */
package app.home;

import java.util.Iterator;

import app.anime.episodes.EpisodePagerAdapter;
import app.model.EpisodeItem;
import app.network.Response;
import app.pager.PagerAdapterBase;

import crypto.StringDecoder;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemsResponseListener implements Response.ResponseListener {
    public final HomeFragment fragment;
    /**
     * The same URL that was requested. It is used only to choose which parse path to take.
     */
    public final String url;

    public ItemsResponseListener(HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray jsonArray;
            // The layout is chosen by a substring of the URL, not by inspecting the response.
            if (this.url.contains(StringDecoder.decode(8836779292574513022L))) {
                jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836779249624840062L));
            } else {
                JSONObject feedObject = jsonObject.getJSONObject(StringDecoder.decode(8836779228150003582L));
                jsonArray = feedObject.getJSONArray(StringDecoder.decode(8836779202380199806L));
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObject = jsonArray.getJSONObject(i);
                // If any of the eight keys is missing, getString throws. The catch below then ends
                // the loop, keeps the items added so far, and skips the pager update and the
                // next-page request.
                String title = itemObject.getString(StringDecoder.decode(8836779180905363326L));
                String ext1 = itemObject.getString(StringDecoder.decode(8836779168020461438L));
                String ext2 = itemObject.getString(StringDecoder.decode(8836779146545624958L));
                String ext3 = itemObject.getString(StringDecoder.decode(8836779120775821182L));
                String ext4 = itemObject.getString(StringDecoder.decode(8836779056351311742L));
                String ext5 = itemObject.getString(StringDecoder.decode(8836779034876475262L));
                String ext6 = itemObject.getString(StringDecoder.decode(8836778996221769598L));
                String ext7 = itemObject.getString(StringDecoder.decode(8836778953272096638L));
                fragment.items.add(new EpisodeItem(title, ext1, ext2, ext3, ext4, ext5, ext6, ext7));
                // The filter scans the whole list after every add, which is n passes for n items.
                // The result matches filtering once at the end: no title containing the marker
                // stays.
                Iterator<EpisodeItem> iterator = fragment.items.iterator();
                while (iterator.hasNext()) {
                    EpisodeItem element = iterator.next();
                    String existingTitle = element.title;
                    if (existingTitle.contains(StringDecoder.decode(8836778927502292862L))) {
                        iterator.remove();
                    }
                }
            }
            // With no activity, the parsed items stay in the list, but nothing is shown and no
            // next page is requested.
            if (fragment.getActivity() != null) {
                // A new adapter is made for every response, over the shared items list.
                PagerAdapterBase episodePagerAdapter = new EpisodePagerAdapter(fragment.getContext(), fragment.items);
                fragment.previewPager.setAdapter(episodePagerAdapter);
                episodePagerAdapter.notifyDataSetChanged();

                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(fragment.serverUrl);
                String nextPageValue = StringDecoder.decode(8836776049874204542L);
                urlBuilder.append(nextPageValue);
                String nextUrl = urlBuilder.toString();

                // The next page is requested only after this response has parsed. It uses 3
                // retries, 1000 ms apart, through FirstPageRetryListener.
                JsonObjectRequest jsonRequest = new JsonObjectRequest(nextUrl, new FirstPageListener(fragment), new FirstPageRetryListener(3, 1000, fragment, nextUrl));
                fragment.requestQueue.add(jsonRequest);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
