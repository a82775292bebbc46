/*
 * Parses one page of an episode-list JSON response and appends one EpisodeItem per array entry to
 * the activity's shared episodes list. It then either posts an EpisodeUiUpdater to the UI thread
 * or advances the activity's page counter and starts another FetchEpisodesTask, so one list is
 * built up across several requests. The one-element pageCounts array holds the total page count
 * read from the response.
 */
package com.dravinor.day.Server_YA.Activity;

import android.util.Log;

import crypto.StringDecoder;

import com.android.volley.Response;

import item.EpisodeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EpisodeResponseListener implements Response.Listener {
    public final Episeod_Activity_YA.FetchEpisodesTask task;
    /**
     * One-element array, so the total read in onResponse can be written through a final field; if
     * the JSON read fails first, it keeps whatever value it held before.
     */
    public final int[] pageCounts;
    public final String baseUrl;

    public EpisodeResponseListener(Episeod_Activity_YA.FetchEpisodesTask task, int[] pages, String baseUrl) {
        this.task = task;
        this.pageCounts = pages;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void onResponse(Object result) {
        JSONObject response = (JSONObject) result;
        try {
            pageCounts[0] = response.getJSONObject(StringDecoder.decode(8836206940937680766L)).getInt(StringDecoder.decode(8836206919462844286L));
            JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(8836206876513171326L));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String episodeTitle = obj.getString(StringDecoder.decode(8836206855038334846L));
                String episodeUrl = obj.getString(StringDecoder.decode(8836206824973563774L));
                String thumbnailUrl = obj.getString(StringDecoder.decode(8836206773433956222L));
                // The link is joined from the activity's baseUrl, not this listener's baseUrl
                // field, which is only logged below.
                String fullUrl = task.activity.baseUrl + StringDecoder.decode(8836206751959119742L) + episodeUrl;
                String fullTitle = StringDecoder.decode(8836206709009446782L) + episodeTitle;

                Log.d(StringDecoder.decode(8836206666059773822L), fullUrl);
                Log.d(StringDecoder.decode(8836206623110100862L), fullTitle);
                Log.d(StringDecoder.decode(8836206580160427902L), thumbnailUrl);
                Log.d(StringDecoder.decode(8836206541505722238L), baseUrl);
                Log.d(StringDecoder.decode(8836206507145983870L), task.activity.animeName);
                Log.d(StringDecoder.decode(8836206464196310910L), task.activity.animeUrl);

                task.activity.episodes.add(new EpisodeItem(fullTitle, thumbnailUrl, task.activity.animeName, fullUrl, task.activity.reversed, task.activity.animeUrl));
            }

        } catch (JSONException e) {
            // A JSON failure stops adding entries but still reaches the page check below, so
            // entries parsed before the error are kept and paging goes on.
            e.printStackTrace();
        }

        // Example: with page 3 and a total of 3, the list is rendered; with page 2, page becomes 3
        // and a new FetchEpisodesTask sends the next request.
        if (task.activity.page >= pageCounts[0]) {
            task.activity.runOnUiThread(new EpisodeUiUpdater(this));
        } else {
            task.activity.page++;
            task.activity.new FetchEpisodesTask().execute();
        }
    }





}
