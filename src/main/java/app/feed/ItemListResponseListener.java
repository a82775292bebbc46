/*
 * Volley listener that turns a JSON response into banner episodes. It reads an array under a key
 * from StringDecoder, builds an EpisodeItem2 for each object and appends it to the fragment's
 * episodeItems. If the fragment is still attached, it then puts a HomeBannerPagerAdapter over that
 * list on previewPager and calls HomeFragment.fetchBaseData, so the next stage of the home load
 * starts only after this one succeeds.
 */
package app.feed;

import android.util.Log;

import app.anime.list.HomeBannerPagerAdapter;

import crypto.StringDecoder;

import app.model.EpisodeItem2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ItemListResponseListener implements Response.Listener {
    public final HomeFragment fragment;

    public ItemListResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object object) {
        JSONObject response = (JSONObject)object;
        try {
            JSONArray selector = response.getJSONArray(StringDecoder.decode(8836762331748661118L));

            // getString throws on a missing key, which ends the loop; objects already added stay
            // in episodeItems and no adapter is set.
            for(int i = 0; i < selector.length(); ++i) {
                JSONObject jsonObject = selector.getJSONObject(i);
                String title = jsonObject.getString(StringDecoder.decode(8836762310273824638L));
                String requestUrl = jsonObject.getString(StringDecoder.decode(8836762288798988158L));
                String imgUrl = jsonObject.getString(StringDecoder.decode(8836762263029184382L));
                String subtitle;
                String time = jsonObject.getString(StringDecoder.decode(8836762241554347902L));
                // Only a requestUrl containing the marker gets baseUrl prefixed; otherwise it is
                // passed on unchanged.
                if (requestUrl.contains(StringDecoder.decode(8836762177129838462L))) {
                    subtitle = this.fragment.baseUrl + requestUrl;
                } else {
                    subtitle = requestUrl;
                }

                // The image path is always prefixed, e.g. baseUrl "B" and imgUrl "/p.jpg" give
                // "B/p.jpg".
                String imgUrlFix = this.fragment.baseUrl + imgUrl;
                Log.d(StringDecoder.decode(8836762129885198206L), requestUrl);
                Log.d(StringDecoder.decode(8836762086935525246L), title);
                // Items are appended and never replace earlier ones, so a second response adds to
                // the same list.
                this.fragment.episodeItems.add(new EpisodeItem2(title, time, subtitle, imgUrlFix));
            }
            if (this.fragment.getActivity() != null) {
                androidx.viewpager.widget.PagerAdapter adapter = new HomeBannerPagerAdapter(this.fragment.getContext(), this.fragment.episodeItems);
                this.fragment.previewPager.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                HomeFragment.fetchBaseData(this.fragment);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
