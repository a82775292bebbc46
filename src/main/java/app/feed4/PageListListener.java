/*
 * A Volley success handler that turns the entries of a JSON array into PreviewItem objects on the
 * fragment's previewItems. It then binds that list to previewPager through a HomeSliderAdapter and
 * calls HomeFragment.fetchEpisodes, so the episode load starts only after this one succeeds.
 * RetryErrorListener builds fresh instances with the same url when it retries. The two loops
 * differ only in their start index and their decoded keys and replacement strings.
 */
package app.feed4;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.HomeSliderAdapter;
import items.PreviewItem;
import crypto.StringDecoder;
import com.android.volley.Response;

public final class PageListListener implements Response.Listener {
    public final HomeFragment activity;
    public final String url;

    public PageListListener(HomeFragment activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResponse(Object data) {
        // The cast holds for the JsonObjectRequest that RetryErrorListener builds with this
        // listener.
        JSONObject jsonData = (JSONObject) data;
        try {
            JSONArray entries = jsonData.getJSONArray(StringDecoder.decode(8836123884860110718L));
            // The url picks the loop. When it contains the decoded marker, the first six entries
            // are skipped. With 10 entries, only indices 6 to 9 give items, and with six or fewer
            // entries none do.
            boolean urlMatches = url.contains(StringDecoder.decode(8836123863385274238L));

            HomeFragment activity = this.activity;
            if (urlMatches) {
                for (int index = 6; index < entries.length(); index++) {
                    // Each entry has its own try, so an entry missing a field is printed and
                    // skipped while the remaining entries are still read.
                    try {
                    JSONObject title = entries.getJSONObject(index);
                    String thumbnail = title.getString(StringDecoder.decode(8836123824730568574L));

                    String path = title.getString(StringDecoder.decode(8836123803255732094L));
                    path = path
                            .replace(StringDecoder.decode(8836123777485928318L),
                                    StringDecoder.decode(8836123687291615102L));
                    path = path
                            .replace(StringDecoder.decode(8836123682996647806L),
                                    StringDecoder.decode(8836123592802334590L));
                    String getTitle = title.getString(StringDecoder.decode(8836123588507367294L));
                    getTitle = getTitle
                            .replace(StringDecoder.decode(8836123567032530814L),
                                    StringDecoder.decode(8836123476838217598L));
                    getTitle = getTitle.replace(StringDecoder.decode(8836123472543250302L),
                            StringDecoder.decode(8836123382348937086L));
                    String subtitle = title.getString(StringDecoder.decode(8836123378053969790L));
                    // Only paths containing the decoded marker get activity.itemTitle put in
                    // front. Other paths are kept as received.
                    if (path.contains(StringDecoder.decode(8836123343694231422L)))
                        path = activity.itemTitle + String.valueOf(path);
                    // The title always gets the itemTitle prefix, added after both replacements.
                    // The log below shows the form without the prefix.
                    String fullTitle = activity.itemTitle + String.valueOf(getTitle);

                    Log.d(StringDecoder.decode(8836123313629460350L), path);
                    Log.d(StringDecoder.decode(8836123270679787390L), thumbnail);
                    Log.d(StringDecoder.decode(8836123227730114430L), getTitle);

                    // previewItems is appended to and not cleared here, so items from an earlier
                    // response stay ahead of these.
                    activity.previewItems.add(new PreviewItem(path, thumbnail, fullTitle, subtitle));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                for (int index = 0; index < entries.length(); index++) {
                    // The same steps as the loop above, but starting from the first entry.
                    try {
                    JSONObject title = entries.getJSONObject(index);
                    String thumbnail = title.getString(StringDecoder.decode(8836123189075408766L));

                    String path = title.getString(StringDecoder.decode(8836123167600572286L));
                    path = path
                            .replace(StringDecoder.decode(8836123141830768510L),
                                    StringDecoder.decode(8836123051636455294L));
                    path = path
                            .replace(StringDecoder.decode(8836123047341487998L),
                                    StringDecoder.decode(8836122957147174782L));
                    String getTitle = title.getString(StringDecoder.decode(8836122952852207486L));
                    getTitle = getTitle
                            .replace(StringDecoder.decode(8836122931377371006L),
                                    StringDecoder.decode(8836122841183057790L));
                    getTitle = getTitle.replace(StringDecoder.decode(8836122836888090494L),
                            StringDecoder.decode(8836122746693777278L));
                    String subtitle = title.getString(StringDecoder.decode(8836122742398809982L));
                    if (path.contains(StringDecoder.decode(8836122708039071614L)))
                        path = activity.itemTitle + String.valueOf(path);
                    String fullTitle = activity.itemTitle + String.valueOf(getTitle);

                    Log.d(StringDecoder.decode(8836122677974300542L), path);
                    Log.d(StringDecoder.decode(8836122635024627582L), thumbnail);
                    Log.d(StringDecoder.decode(8836122592074954622L), getTitle);

                    activity.previewItems.add(new PreviewItem(path, thumbnail, fullTitle, subtitle));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            // A detached fragment stops here. The items are kept, but no pager is set and
            // fetchEpisodes is not called.
            if (activity.getActivity() == null) return;
            // A new adapter over previewItems replaces any earlier one on previewPager, and
            // notifyDataSetChanged makes the pager re-read the list.
            androidx.viewpager.widget.PagerAdapter adapter = new HomeSliderAdapter(activity.requireContext(), activity.previewItems);
            activity.previewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Episodes are requested only after the slider is in place, which orders the two
            // loads.
            HomeFragment.fetchEpisodes(activity);

        } catch (JSONException e) {
            // A missing top-level array ends the whole method. Neither the pager nor fetchEpisodes
            // runs, and loadingView is left as it was.
            e.printStackTrace();
        }
    }
}
