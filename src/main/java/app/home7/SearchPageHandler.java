/*
 * Parses the first-page response into AnimeItem2 entries for the fragment's previewItems, skipping
 * a number of leading array elements chosen by which decoded marker the request url contains. The
 * four loops differ only in their start index (3, 7, 12 or 0) and the decoded keys they read, and
 * they build URLs with the same itemUrl or itemTitle rule as ItemListParser. Once the items are
 * bound to previewPager, it queues the episode request for baseUrl plus itemThumbnail, handled by
 * ItemListParser with RetryListener, so the preview loads before the episode row.
 * FirstPageRetryListener creates this class again for each retry of the same url.
 */
package app.home7;

import android.util.Log;

import app.home6.HomePagerAdapter;
import app.network.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import homemodel.AnimeItem2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchPageHandler implements Response.Listener {
    public final HomeFragment fragment;
    /**
     * The url this response answers; it selects the skip count and is the url
     * FirstPageRetryListener re-sends on retry.
     */
    public final String url;

    public SearchPageHandler(HomeFragment fragment, String str) {
        this.fragment = fragment;
        this.url = str;
    }

    @Override
    public final void onResponse(Object obj) {
        String imageUrl;
        String link;
        JSONObject jsonObject = (JSONObject) obj;
        String str = this.url;
        try {
            JSONArray array = jsonObject.getJSONArray(StringDecoder.decode(8837032502371448702L));
            // The markers are tested in order, so a url containing more than one takes the first
            // matching branch; for example, one with both the first and second markers skips 3
            // elements, not 7.
            if (str.contains(StringDecoder.decode(8837032480896612222L))) {
                // Example: a 10-element array yields elements 3 to 9, seven items; an array of 3
                // or fewer yields none and raises no error.
                for (int i = 3; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String title = item.getString(StringDecoder.decode(8837032433651971966L));
                    String image = item.getString(StringDecoder.decode(8837032412177135486L));
                    String path = item.getString(StringDecoder.decode(8837032386407331710L));
                    String detail = item.getString(StringDecoder.decode(8837032364932495230L));
                    String type = item.getString(StringDecoder.decode(8837032300507985790L));
                    // itemUrl is the prefix when type contains the marker, and image is prefixed
                    // too only if it contains a decoded substring; otherwise itemTitle is the
                    // prefix, with a regex replace on image when image holds its marker. The other
                    // three loops repeat this rule.
                    if (type.contains(StringDecoder.decode(8837032236083476350L))) {
                        imageUrl = image.contains(StringDecoder.decode(8837032210313672574L)) ? this.fragment.itemUrl + image : image;
                        link = this.fragment.itemUrl + path;
                    } else {
                        if (image.contains(StringDecoder.decode(8837032102939490174L))) {
                            imageUrl = this.fragment.itemTitle + image.replaceAll(StringDecoder.decode(8837032163069032318L), StringDecoder.decode(8837032072874719102L));
                        } else {
                            imageUrl = image;
                        }
                        link = this.fragment.itemTitle + path;
                    }
                    Log.d(StringDecoder.decode(8837032064284784510L), image);
                    Log.d(StringDecoder.decode(8837032021335111550L), title);
                    // AnimeItem2 takes title, detail, imageUrl, link and type in that order,
                    // unlike AnimeItem, which the other parsers build with imageUrl first.
                    this.fragment.previewItems.add(new AnimeItem2(title, detail, imageUrl, link, type));
                }
            } else if (str.contains(StringDecoder.decode(8837031978385438590L))) {
                // Skips the first 7 elements; 9 elements give 2 items.
                for (int i2 = 7; i2 < array.length(); i2++) {
                    JSONObject item = array.getJSONObject(i2);
                    String title = item.getString(StringDecoder.decode(8837031931140798334L));
                    String image = item.getString(StringDecoder.decode(8837031909665961854L));
                    String path = item.getString(StringDecoder.decode(8837031883896158078L));
                    String detail = item.getString(StringDecoder.decode(8837031862421321598L));
                    String type = item.getString(StringDecoder.decode(8837031797996812158L));
                    if (type.contains(StringDecoder.decode(8837031733572302718L))) {
                        imageUrl = image.contains(StringDecoder.decode(8837031707802498942L)) ? this.fragment.itemUrl + image : image;
                        link = this.fragment.itemUrl + path;
                    } else {
                        if (image.contains(StringDecoder.decode(8837031600428316542L))) {
                            imageUrl = this.fragment.itemTitle + image.replaceAll(StringDecoder.decode(8837031660557858686L), StringDecoder.decode(8837031570363545470L));
                        } else {
                            imageUrl = image;
                        }
                        link = this.fragment.itemTitle + path;
                    }
                    Log.d(StringDecoder.decode(8837031561773610878L), image);
                    Log.d(StringDecoder.decode(8837031518823937918L), title);
                    this.fragment.previewItems.add(new AnimeItem2(title, detail, imageUrl, link, type));
                }
            } else if (str.contains(StringDecoder.decode(8837031475874264958L))) {
                // Skips the first 12; 20 elements give 8 items.
                for (int i3 = 12; i3 < array.length(); i3++) {
                    JSONObject item = array.getJSONObject(i3);
                    String title = item.getString(StringDecoder.decode(8837031428629624702L));
                    String image = item.getString(StringDecoder.decode(8837031407154788222L));
                    String path = item.getString(StringDecoder.decode(8837031381384984446L));
                    String detail = item.getString(StringDecoder.decode(8837031359910147966L));
                    String type = item.getString(StringDecoder.decode(8837031295485638526L));
                    if (type.contains(StringDecoder.decode(8837031231061129086L))) {
                        imageUrl = image.contains(StringDecoder.decode(8837031205291325310L)) ? this.fragment.itemUrl + image : image;
                        link = this.fragment.itemUrl + path;
                    } else {
                        if (image.contains(StringDecoder.decode(8837031097917142910L))) {
                            imageUrl = this.fragment.itemTitle + image.replaceAll(StringDecoder.decode(8837031158046685054L), StringDecoder.decode(8837031067852371838L));
                        } else {
                            imageUrl = image;
                        }
                        link = this.fragment.itemTitle + path;
                    }
                    Log.d(StringDecoder.decode(8837031059262437246L), image);
                    Log.d(StringDecoder.decode(8837031016312764286L), title);
                    this.fragment.previewItems.add(new AnimeItem2(title, detail, imageUrl, link, type));
                }
            } else {
                // No marker matched, so every element is taken from index 0.
                for (int i4 = 0; i4 < array.length(); i4++) {
                    JSONObject item = array.getJSONObject(i4);
                    String title = item.getString(StringDecoder.decode(8837030973363091326L));
                    String image = item.getString(StringDecoder.decode(8837030951888254846L));
                    String path = item.getString(StringDecoder.decode(8837030926118451070L));
                    String detail = item.getString(StringDecoder.decode(8837030904643614590L));
                    String type = item.getString(StringDecoder.decode(8837030840219105150L));
                    if (type.contains(StringDecoder.decode(8837030775794595710L))) {
                        imageUrl = image.contains(StringDecoder.decode(8837030750024791934L)) ? this.fragment.itemUrl + image : image;
                        link = this.fragment.itemUrl + path;
                    } else {
                        if (image.contains(StringDecoder.decode(8837030642650609534L))) {
                            imageUrl = this.fragment.itemTitle + image.replaceAll(StringDecoder.decode(8837030702780151678L), StringDecoder.decode(8837030612585838462L));
                        } else {
                            imageUrl = image;
                        }
                        link = this.fragment.itemTitle + path;
                    }
                    Log.d(StringDecoder.decode(8837030603995903870L), image);
                    Log.d(StringDecoder.decode(8837030561046230910L), title);
                    this.fragment.previewItems.add(new AnimeItem2(title, detail, imageUrl, link, type));
                }
            }
            // When getActivity() returns null, all view work and the chained request are skipped, though the
            // items were already added.
            if (this.fragment.getActivity() != null) {
                // A new adapter over the whole previewItems list; nothing here clears that list,
                // so items from a repeated response are added after the earlier ones.
                HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this.fragment.requireContext(), this.fragment.previewItems);
                this.fragment.previewPager.setAdapter(homePagerAdapter);
                homePagerAdapter.g();
                // The two parts are joined with no separator, so any slash must already be in one
                // of them.
                String nextUrl = this.fragment.baseUrl + this.fragment.itemThumbnail;
                // The episode request is queued only after the preview is bound, and one is queued
                // every time this handler succeeds with an activity present.
                JsonObjectRequest jsonRequest = new JsonObjectRequest(nextUrl, new ItemListParser(this.fragment), new RetryListener(3, 1000, this.fragment, nextUrl));
                this.fragment.requestQueue.add(jsonRequest);
            }
        } catch (JSONException e) {
            // A bad element aborts the rest of its loop, the preview binding and the episode
            // request, leaving the items already added in previewItems.
            e.printStackTrace();
        }
    }
}
