/*
 * Parses the Volley JSON response to a home data request sent by HomeRefreshTask and turns each
 * array entry into a HomePreviewItem appended to the fragment's previewItems. The query is the
 * request URL, so the random suffix HomeRefreshTask picked decides, through a marker check,
 * whether the first seven entries are skipped. Image paths that contain another marker, and every
 * link path, are prefixed with baseUrl. Once parsing ends, and only while the fragment is
 * attached, a new HomePreviewAdapter is set on previewPager and fetchHomeData starts the HTML page
 * request.
 */
package app.home.ui3;

import android.util.Log;

import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.anime.adapter3.HomePreviewAdapter;

import v4.HomePreviewItem;
import com.android.volley.Response;

public final class HomeDataListener implements Response.Listener {
    public final HomeFragment owner;
    public final String query;

    public HomeDataListener(HomeFragment owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(8836586044815996798L));
            if (this.query.contains(StringDecoder.decode(8836586023341160318L))) {
                // Starting at index 7 skips entries 0 to 6. A 10-entry array yields items from
                // indices 7, 8 and 9, and an array of seven or fewer entries adds nothing.
                for (int index = 7; index < jsonArray.length(); index++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    String title = jsonObject.getString(StringDecoder.decode(8836585976096520062L));
                    String imagePath = jsonObject.getString(StringDecoder.decode(8836585954621683582L));
                    String linkPath = jsonObject.getString(StringDecoder.decode(8836585928851879806L));
                    String description = jsonObject.getString(StringDecoder.decode(8836585907377043326L));
                    if (imagePath.contains(StringDecoder.decode(8836585842952533886L))) {
                        imagePath = this.owner.baseUrl + imagePath;
                    }
                    // The link is always baseUrl plus linkPath, whether or not the image path was
                    // prefixed.
                    String link = owner.baseUrl + linkPath;
                    Log.d(StringDecoder.decode(8836585795707893630L), imagePath);
                    Log.d(StringDecoder.decode(8836585752758220670L), title);
                    // previewItems is only appended to here and this method never clears it, so
                    // items from an earlier response stay in the list.
                    owner.previewItems.add(new HomePreviewItem(title, description, imagePath, link));
                }
            } else {
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    String title = jsonObject.getString(StringDecoder.decode(8836585709808547710L));
                    String imagePath = jsonObject.getString(StringDecoder.decode(8836585688333711230L));
                    String linkPath = jsonObject.getString(StringDecoder.decode(8836585662563907454L));
                    String description = jsonObject.getString(StringDecoder.decode(8836585641089070974L));

                    if (imagePath.contains(StringDecoder.decode(8836585576664561534L))) {
                        imagePath = owner.baseUrl + imagePath;
                    }
                    String link = owner.baseUrl + linkPath;
                    Log.d(StringDecoder.decode(8836585529419921278L), imagePath);
                    Log.d(StringDecoder.decode(8836585486470248318L), title);
                    owner.previewItems.add(new HomePreviewItem(title, description, imagePath, link));
                }
            }
            // When the fragment has no activity, the pager is not updated and fetchHomeData is not
            // called, so the request chain stops here.
            if (owner.getActivity() != null) {
                androidx.viewpager.widget.PagerAdapter animeEpisodeAdapter =
                        new HomePreviewAdapter(owner.requireContext(), owner.previewItems);
                owner.previewPager.setAdapter(animeEpisodeAdapter);
                animeEpisodeAdapter.notifyDataSetChanged();


                HomeFragment.fetchHomeData(owner);
            }

        } catch (JSONException e) {
            // A missing key stops the loop at that entry. Items added before it remain in
            // previewItems, but no adapter is set and fetchHomeData is not called.
            e.printStackTrace();
        }

    }
}
