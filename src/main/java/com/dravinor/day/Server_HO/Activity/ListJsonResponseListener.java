/*
 * Handles one Volley JSON response for a paged list screen. Each entry in the page array becomes
 * an AnimeItem in the owning activity's items, with its paths prefixed by the activity's
 * categoryPath. After parsing, it hides both spinners. On the first page (offset 1) it builds the
 * adapter and grid; on later pages it appends pending items, sets endReached once page reaches
 * pageSize, and clears loadingMore. offset advances after each parsed page, and a JSONException
 * only hides the spinners and clears loadingMore.
 */
package com.dravinor.day.Server_HO.Activity;

import android.util.Log;
import android.view.View;

import app.anime.list.AnimeListAdapter;

import crypto.StringDecoder;

import com.android.volley.Response;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListJsonResponseListener implements Response.Listener {
    public final ListActivityJson_HO.JsonLoadTask owner;

    public ListJsonResponseListener(ListActivityJson_HO.JsonLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object result) {
        JSONObject response = (JSONObject) result;
        try {
            JSONArray pageData = response.getJSONArray(StringDecoder.decode(8836765939521189758L));
            for (int i = 0; i < pageData.length(); i++) {
                JSONObject entry = pageData.getJSONObject(i);
                String imageUrl = entry.getString(StringDecoder.decode(8836765918046353278L));
                String hint = entry.getString(StringDecoder.decode(8836765896571516798L));
                String imgurl = entry.getString(StringDecoder.decode(8836765870801713022L));
                String seeks = entry.getString(StringDecoder.decode(8836765849326876542L));
                // photo starts as the raw hint and gets the categoryPath prefix only when it
                // contains the decoded marker, while idano below is always prefixed.
                String photo = hint;
                if (hint.contains(StringDecoder.decode(8836765784902367102L))) {
                    photo = owner.activity.categoryPath + photo;
                }
                String idano = owner.activity.categoryPath + imgurl;
                Log.d(StringDecoder.decode(8836765737657726846L), hint);
                Log.d(StringDecoder.decode(8836765694708053886L), imageUrl);
                Log.d(StringDecoder.decode(8836765651758380926L), imgurl);
                // The constructor order is photo, imageUrl, idano, seeks, so the value read under
                // the first key goes in the second slot.
                owner.activity.items.add(new AnimeItem(photo, imageUrl, idano, seeks));
            }
            ListActivityJson_HO activity = owner.activity;
            // Both spinners hide once the page has been parsed.
            activity.progressBar.setVisibility(View.GONE);
            activity.loadMoreProgressBar.setVisibility(View.GONE);
            // offset 1 means the first response, so the adapter is created here over the shared
            // items list and the entries added above are shown directly.
            if (activity.offset == 1) {
                activity.adapter = new AnimeListAdapter(activity, activity.items);
                activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                // Later responses add pendingItems, not items, to the adapter's list, and only
                // when page is not 1; notifyDataSetChanged then redraws the whole list.
                if (activity.page != 1) {
                    activity.adapter.animes.addAll(activity.pendingItems);
                    activity.adapter.notifyDataSetChanged();
                }
                if (activity.page >= activity.pageSize) {
                    activity.endReached = true;
                }
                // loadingMore is cleared only on this branch; the first page leaves it as it was.
                activity.loadingMore = false;
            }
            // This runs only after a successful parse, so the first-page setup happens once:
            // offset goes from 1 to 2 and the next response takes the else branch.
            activity.offset++;
        } catch (JSONException e) {
            e.printStackTrace();
            // offset is not advanced on a parse failure, so the next try keeps the same offset.
            owner.activity.progressBar.setVisibility(View.GONE);
            owner.activity.loadMoreProgressBar.setVisibility(View.GONE);
            owner.activity.loadingMore = false;
        }
    }
}
