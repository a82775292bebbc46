/*
 * Parses the preview list response into SliderItem entries on HomeFragment.animeItems, resolving
 * each slug against the fragment's posterUrl or url. It then shows them through a new
 * HomeSliderAdapter on the preview pager and starts the anime grid load. It is the success
 * listener of the request built by loadRandomPreview.
 */
package app.home10;

import android.app.Activity;
import android.util.Log;

import app.network.Response;
import app.pager.PagerAdapterBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anime.list2.HomeSliderAdapter;

import crypto.StringDecoder;

import animemodel.SliderItem;

public final class ListParseCallback implements Response.Listener {
    public final HomeFragment fragment;

    public ListParseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        HomeFragment fragment = this.fragment;
        try {
            long arrayKeyId = 8837154217449650046L;
            String arrayKey = StringDecoder.decode(arrayKeyId);
            // A missing array throws JSONException, which the final catch prints, so no item is
            // added and the grid load does not start.
            JSONArray array = jsonResponse.getJSONArray(arrayKey);

            int i = 0;
            int length = array.length();

            // Each entry must carry all four strings. A missing one throws, which leaves earlier
            // entries in animeItems but skips the adapter setup and the grid load.
            while (i < length) {
                JSONObject jsonObject = array.getJSONObject(i);

                long titleKeyId = 8837154195974813566L;
                String titleKey = StringDecoder.decode(titleKeyId);
                String title = jsonObject.getString(titleKey);

                long slugKeyId = 8837154174499977086L;
                String slugKey = StringDecoder.decode(slugKeyId);
                String slug = jsonObject.getString(slugKey);

                long episodeKeyId = 8837154148730173310L;
                String episodeKey = StringDecoder.decode(episodeKeyId);
                String episodeSlug = jsonObject.getString(episodeKey);

                long imageKeyId = 8837154127255336830L;
                String imageKey = StringDecoder.decode(imageKeyId);
                String imageSlug = jsonObject.getString(imageKey);

                // Relative links are resolved against the matching base URL.
                String slugUrl;
                String seriesPrefix = StringDecoder.decode(8837154062830827390L);
                // The first marker is tested first, so a slug containing both markers gets
                // posterUrl; a slug containing neither is used unchanged.
                if (slug.contains(seriesPrefix)) {
                    StringBuilder builder = new StringBuilder().append(fragment.posterUrl).append(slug);
                    slugUrl = builder.toString();
                } else {
                    String movieSlug = StringDecoder.decode(8837154024176121726L);
                    if (!slug.contains(movieSlug)) {
                        slugUrl = slug;
                    } else {
                        StringBuilder builder = new StringBuilder().append(fragment.url).append(slug);
                        slugUrl = builder.toString();
                    }
                }

                // The episode link is prefixed with fragment.url with no marker check.
                String episodeSlugFull = fragment.url + episodeSlug;

                long debugKeyId = 8837153976931481470L;
                String debugKey = StringDecoder.decode(debugKeyId);
                Log.d(debugKey, slug);

                long titleLogKeyId = 8837153933981808510L;
                String titleLogKey = StringDecoder.decode(titleLogKeyId);
                Log.d(titleLogKey, title);

                // Items are appended and nothing here clears the list, so a second response adds
                // to the items of the first.
                fragment.animeItems.add(new SliderItem(title, imageSlug, slugUrl, episodeSlugFull));

                i++;
            }

            Activity activity = fragment.getActivity();

            // With no activity, requireContext would throw, so the adapter setup and the grid load
            // are skipped.
            if (activity != null) {
                PagerAdapterBase sliderAdapter = new HomeSliderAdapter(fragment.requireContext(), fragment.animeItems);
                fragment.previewPager.setAdapter(sliderAdapter);
                sliderAdapter.notifyDataSetChanged();
                // Starting the grid load here makes it follow a fully parsed preview list.
                HomeFragment.loadAnimeList(fragment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
