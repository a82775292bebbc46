/*
 * Parses the preview JSON that ShowLoadingRunnable requests into EpisodeItem objects on the
 * fragment. It shows them in the preview pager and then starts the HTML page load through
 * fetchHomeData. RetryErrorListener builds fresh instances of this listener when it resends the
 * request.
 */
package app.search;

import android.util.Log;

import app.network.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.episodes.PreviewPagerAdapter;
import app.model.EpisodeItem;
import app.pager.PagerAdapterBase;
import crypto.StringDecoder;

public final class PreviewListener implements Response.Listener {
    public final HomeFragment fragment;

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;

        try {
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836483785939646334L));

            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // getString throws when a key is missing; the catch below then ends the whole
                // parse, leaving items from earlier elements in the list and the pager without an
                // adapter.
                String title = obj.getString(StringDecoder.decode(8836483764464809854L));
                String filename = obj.getString(StringDecoder.decode(8836483742989973374L));
                String linkUrl = obj.getString(StringDecoder.decode(8836483717220169598L));
                String description = obj.getString(StringDecoder.decode(8836483695745333118L));
                String fixedUrl;

                // Only filenames containing the marker are joined to baseUrl and rewritten; other
                // filenames are used exactly as given.
                if (filename.contains(StringDecoder.decode(8836483631320823678L))) {
                    String base = this.fragment.baseUrl + filename;
                    fixedUrl = null;

                    try {
                        // replaceAll treats its first argument as a regular expression; if it
                        // throws, fixedUrl stays null and the item is still added with null in
                        // that position.
                        fixedUrl = base.replaceAll(StringDecoder.decode(8836483605551019902L), StringDecoder.decode(8836483502471804798L));
                        System.out.println(StringDecoder.decode(8836483493881870206L) + fixedUrl);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836483429457360766L) + e.getMessage());
                    }
                } else {
                    fixedUrl = filename;
                }

                // Every linkUrl is made absolute by prefixing baseUrl, whichever branch ran above.
                linkUrl = this.fragment.baseUrl + linkUrl;
                Log.d(StringDecoder.decode(8836483343558014846L), filename);
                Log.d(StringDecoder.decode(8836483300608341886L), title);
                this.fragment.episodeItems.add(new EpisodeItem(title, description, fixedUrl, linkUrl));
            }

            // The pager is updated only while getActivity() is non-null. Otherwise the parsed items just
            // stay in the list.
            if (this.fragment.getActivity() != null) {
                PagerAdapterBase adapter = new PreviewPagerAdapter(this.fragment.requireContext(), this.fragment.episodeItems);
                this.fragment.previewPager.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Runs only after the pager is set, so the next stage starts only when the
                // activity is present.
                HomeFragment.fetchHomeData(this.fragment);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    public PreviewListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }
}
