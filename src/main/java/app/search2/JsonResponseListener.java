/*
 * Turns a preview JSON response into PreviewItem entries on HomeFragment.items, shows them in the
 * preview pager, then requests the recent-episodes list from apiPath plus urlSuffix. The request
 * URL, kept as filter, chooses how entries are read. URLs containing one decoded marker use one
 * set of keys and skip the first two array entries; other URLs use another set of keys from index
 * 0. RetryErrorListener creates a new instance with the same URL for each retry, so a retried
 * response is parsed the same way.
 */
package app.search2;

import android.util.Log;

import app.episodes2.PreviewPagerAdapter;
import app.models.PreviewItem;
import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class JsonResponseListener implements Response.Listener {
     public final HomeFragment fragment;
     public final String filter;

    public JsonResponseListener(HomeFragment fragment, String filter) {
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            // A missing array key throws JSONException before the list is cleared, so the previous
            // items stay. A missing entry key below throws after clearing, which leaves only the
            // entries read so far and no adapter update.
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836672584112043902L));
            // Each load (one per category, and each reload) replaces the preview entries.
            fragment.items.clear();
            String imageUrl;
            String fullImageUrl;
            if (filter.contains(StringDecoder.decode(8836672562637207422L))) {
                // Example: an array of five entries gives items from indices 2, 3 and 4, three in
                // all. An array of two or fewer entries gives an empty list.
                for (int i = 2; i < jsonArray.length(); i++) {
                    JSONObject episodeObject = jsonArray.getJSONObject(i);
                    String episodeNumber = episodeObject.getString(StringDecoder.decode(8836672515392567166L));
                    String animeImageUrl = episodeObject.getString(StringDecoder.decode(8836672493917730686L));
                    String animeName = episodeObject.getString(StringDecoder.decode(8836672468147926910L));
                    String episodeInfo = episodeObject.getString(StringDecoder.decode(8836672446673090430L));
                    // Image values containing the marker get baseUrl prefixed, then a decoded
                    // pattern is replaced with replaceAll. If replaceAll throws, imageUrl stays
                    // null and the item is still added with a null image.
                    if (animeImageUrl.contains(StringDecoder.decode(8836672382248580990L))) {
                        fullImageUrl = fragment.baseUrl + animeImageUrl;
                        imageUrl = null;
                        try {
                            imageUrl = fullImageUrl.replaceAll(StringDecoder.decode(8836672335003940734L), StringDecoder.decode(8836672231924725630L));
                            System.out.println(StringDecoder.decode(8836672223334791038L) + imageUrl);
                        } catch (Exception e) {
                            System.err.println(StringDecoder.decode(8836672158910281598L) + e.getMessage());
                        }
                    } else {
                        imageUrl = animeImageUrl;
                    }
                    // The item's link is baseUrl followed by the entry's value, with no marker
                    // check.
                    String fullEpisodePath = fragment.baseUrl + animeName;
                    Log.d(StringDecoder.decode(8836672073010935678L), animeImageUrl);
                    Log.d(StringDecoder.decode(8836672030061262718L), episodeNumber);
                    fragment.items.add(new PreviewItem(episodeNumber, episodeInfo, imageUrl, fullEpisodePath));
                }
            } else {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject episodeObject = jsonArray.getJSONObject(i);
                    String episodeTitle = episodeObject.getString(StringDecoder.decode(8836671987111589758L));
                    String episodeImageUrl = episodeObject.getString(StringDecoder.decode(8836671965636753278L));
                    String episodeSlug = episodeObject.getString(StringDecoder.decode(8836671939866949502L));
                    String episodeInfo = episodeObject.getString(StringDecoder.decode(8836671918392113022L));
                    // Same image rule as the other branch, with its own decoded marker and
                    // pattern.
                    if (episodeImageUrl.contains(StringDecoder.decode(8836671853967603582L))) {
                        fullImageUrl = fragment.baseUrl + episodeImageUrl;
                        imageUrl = null;
                        try {
                            imageUrl = fullImageUrl.replaceAll(StringDecoder.decode(8836671806722963326L), StringDecoder.decode(8836671703643748222L));
                            System.out.println(StringDecoder.decode(8836671695053813630L) + imageUrl);
                        } catch (Exception e) {
                            System.err.println(StringDecoder.decode(8836671630629304190L) + e.getMessage());
                        }
                    } else {
                        imageUrl = episodeImageUrl;
                    }
                    String fullEpisodePath = fragment.baseUrl + episodeSlug;
                    Log.d(StringDecoder.decode(8836671544729958270L), episodeImageUrl);
                    Log.d(StringDecoder.decode(8836671501780285310L), episodeTitle);
                    fragment.items.add(new PreviewItem(episodeTitle, episodeInfo, imageUrl, fullEpisodePath));
                }
            }
            // When getActivity() returns null, the items stay added but the adapter is not set and the
            // recent-episodes request is not sent.
            if (fragment.getActivity() != null) {
                p1.a_2 previewAdapter = new PreviewPagerAdapter(fragment.requireContext(), fragment.items);
                fragment.previewPager.setAdapter(previewAdapter);
                previewAdapter.g();
                // Each successful preview response, including one that follows a retry, sends one
                // recent-episodes request handled by JsonResultsCallback.
                String recentEpisodesUrl = fragment.apiPath + fragment.urlSuffix;
                JsonObjectRequest recentEpisodesRequest = new JsonObjectRequest(recentEpisodesUrl,
                        new JsonResultsCallback(fragment),
                        new RetryOnErrorListener(3, 1000, fragment, recentEpisodesUrl));
                fragment.requestQueue.add(recentEpisodesRequest);
            }
        } catch (JSONException e) {
            // A JSON error is only printed. The spinner and error layout are left as they were.
            e.printStackTrace();
        }
    }
}
