/*
 * Parses the featured items response into FeaturedItem entries appended to the fragment's
 * featuredItems, and binds them to the preview pager through a new SliderAdapter. After binding it
 * posts StartAsyncRunnable, which starts the episode list load. That load therefore begins only
 * after the featured items arrive, and only while the fragment has an activity.
 */
package app.home3;

import android.util.Log;

import app.episode.ui.SliderAdapter;

import app.model.FeaturedItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import com.android.volley.Response;

public final class ItemsResponseListener implements Response.Listener {
    public final HomeFragment activity;

    public ItemsResponseListener(HomeFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONArray jsonArray = ((JSONObject) response).getJSONArray(StringDecoder.decode(8837056004432492414L));
            // A missing key in any element throws JSONException. This skips the remaining
            // elements, the pager binding and the episode list load.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString(StringDecoder.decode(8837055982957655934L));
                String image = jsonObject.getString(StringDecoder.decode(8837055961482819454L));
                String link = jsonObject.getString(StringDecoder.decode(8837055935713015678L));
                String type = jsonObject.getString(StringDecoder.decode(8837055914238179198L));
                String imageUrl = image;
                // Only an image containing the marker substring is prefixed with baseUrl. The link
                // is always prefixed.
                if (image.contains(StringDecoder.decode(8837055849813669758L))) {
                    imageUrl = new StringBuilder().append(this.activity.baseUrl).append(image).toString();
                }
                String linkUrl = new StringBuilder().append(this.activity.baseUrl).append(link).toString();
                Log.d(StringDecoder.decode(8837055802569029502L), image);
                Log.d(StringDecoder.decode(8837055759619356542L), title);
                // The constructor takes type before the image URL, which is not the order the
                // fields are read in.
                this.activity.featuredItems.add(new FeaturedItem(title, type, imageUrl, linkUrl));
            }
            // Binding is skipped while getActivity() is null, but the parsed items stay in the list.
            if (!(this.activity.getActivity() == null || this.activity.getActivity() == null)) {
                androidx.viewpager.widget.PagerAdapter sliderAdapter = new SliderAdapter(this.activity.requireContext(), this.activity.featuredItems);
                this.activity.previewPager.setAdapter(sliderAdapter);
                sliderAdapter.notifyDataSetChanged();
                // The episode load is posted rather than started directly, so it starts on the UI
                // thread.
                this.activity.getActivity().runOnUiThread(new StartAsyncRunnable(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
