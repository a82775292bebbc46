/*
 * Volley listener that turns one page of an episode response into EpisodeItem entries on the
 * activity and drives paging. The raw text is printed first. Unless it contains a decoded marker,
 * it is parsed as a JSON array, and each element adds one item built from eight of its fields plus
 * the activity's anime fields. The listener then either posts ActivityTask 5 to the UI thread,
 * when the text contains a second marker, or calls loadEpisodes with the next page number. Pages
 * are therefore fetched one after another until the end marker appears or parsing fails.
 */
package app.detail;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_PO.Activity.Episeod_Activity_PO;

import crypto.StringDecoder;

import entity.EpisodeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.ActivityTask;
import com.android.volley.Response;

public final class EpisodeResponseListener implements Response.Listener {

    public final Episeod_Activity_PO activity;
    /**
     * The page this response answers; the next request uses this value plus one.
     */
    public final int page;

    public EpisodeResponseListener(Episeod_Activity_PO o, int p) {
        this.activity = o;
        this.page = p;
    }

    @Override
    public final void onResponse(Object response) {
        int currentPage = this.page;
        String responseText = (String) response;
        Episeod_Activity_PO activity = this.activity;
        AppUtils.printDecoded(8836576046132131710L, new StringBuilder(), responseText, System.out);
        try {
            // Text that contains this marker is not parsed, but the paging step below still runs.
            if (!responseText.contains(StringDecoder.decode(8836576011772393342L))) {
                JSONArray episodes = new JSONArray(responseText);
                if (episodes.length() > 0) {
                    for (int i = 0; i < episodes.length(); i++) {
                        JSONObject episode = episodes.getJSONObject(i);
                        String episodeId = episode.getString(StringDecoder.decode(8836575986002589566L));
                        String episodeNumber = episode.getString(StringDecoder.decode(8836575960232785790L));
                        String slug = episode.getString(StringDecoder.decode(8836575947347883902L));
                        String name = episode.getString(StringDecoder.decode(8836575921578080126L));
                        String tag = episode.getString(StringDecoder.decode(8836575891513309054L));
                        String abbr = episode.getString(StringDecoder.decode(8836575861448537982L));
                        String longName = episode.getString(StringDecoder.decode(8836575831383766910L));
                        String type = episode.getString(StringDecoder.decode(8836575801318995838L));
                        // When categoryId contains the decoded value, the item gets a fixed
                        // decoded id instead of the element's id; every other argument is the same
                        // in both branches.
                        boolean isCategory = activity.categoryId.contains(StringDecoder.decode(8836575771254224766L));
                        activity.items.add(isCategory ?
                                new EpisodeItem(StringDecoder.decode(8836575749779388286L), episodeNumber, activity.categoryId,
                                        activity.animeName, activity.imageUrl, activity.animeId, slug, name, tag, abbr, longName,
                                        type, activity.animeUrl, activity.episodeUrl)
                                : new EpisodeItem(episodeId, episodeNumber, activity.categoryId, activity.animeName,
                                        activity.imageUrl, activity.animeId, slug, name, tag, abbr, longName, type,
                                        activity.animeUrl, activity.episodeUrl));
                    }
                }
            }
            // The counter advances even when nothing was added; for example, a response for page 3
            // leads to a request for page 4.
            currentPage++;
            // The end check looks at the raw text and does not depend on whether the parse step
            // above ran.
            if (responseText.contains(StringDecoder.decode(8836575719714617214L))) {
                activity.runOnUiThread(new ActivityTask(5, this.activity));
            } else {
                // request the next page
                activity.loadEpisodes(this.activity, currentPage);
            }
        } catch (JSONException e) {
            // A parse failure stops paging: the next page is not requested, but the finishing
            // task still runs.
            e.printStackTrace();
            activity.runOnUiThread(new ActivityTask(5, this.activity));
        }
    }
}
