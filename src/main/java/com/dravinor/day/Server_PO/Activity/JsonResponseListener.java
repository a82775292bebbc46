/*
 * Turns one JSON page of list entries into AnimeItem objects and appends them to the owning
 * ListActivityJson_PO, reached through owner.outer. It then hides both progress bars and updates
 * the activity's adapter and paging state. On the first requested page it builds a new
 * AnimeListAdapter over the activity's items and attaches it with the grid layout manager. On
 * later pages it may append pendingItems to the existing adapter, and it clears loadingMore.
 * requestPage advances only when the page's list key is found; otherwise the failure path resets
 * the bars and loadingMore.
 */
package com.dravinor.day.Server_PO.Activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import anime.episode.AnimeListAdapter;

import crypto.StringDecoder;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener {
    /**
     * The page task whose outer activity holds every field this listener reads and writes.
     */
    public final ListActivityJson_PO.LoadPageTask owner;

    public JsonResponseListener(ListActivityJson_PO.LoadPageTask task) {
        this.owner = task;
    }

    @Override
    public final void onResponse(Object result) {
        // Only JSONException is caught below, so a response of another type makes this cast throw
        // out of the method.
        JSONObject response = (JSONObject) result;
        try {
            // getJSONArray and getString throw on a missing key. An item with a missing key is
            // skipped; a missing list key stops the page and requestPage is not advanced.
            JSONArray items = response.getJSONArray(StringDecoder.decode(8836569904328898430L));

            for (int index = 0; index < items.length(); ++index) {
                // Each item has its own try, so a JSONException drops that one item and the loop
                // goes on to the next.
                try {
                    JSONObject item = items.getJSONObject(index);
                    String thumbnail = item.getString(StringDecoder.decode(8836569882854061950L));
                    String title = item.getString(StringDecoder.decode(8836569861379225470L));
                    String voteRaw = item.getString(StringDecoder.decode(8836569839904388990L));
                    String status = item.getString(StringDecoder.decode(8836569814134585214L));
                    String description = item.getString(StringDecoder.decode(8836569749710075774L));
                    // ratingStr and voteStr start from decoded defaults and are replaced only when
                    // voteRaw parses cleanly below.
                    String ratingStr = StringDecoder.decode(8836569711055370110L);
                    String voteStr = StringDecoder.decode(8836569706760402814L);

                    try {
                        // Both values are set only after both parts parse. A split into
                        // ["07","120"] gives rating "7" and vote "120". One part, three parts, or
                        // a second part that is not a number keeps both defaults.
                        String[] voteParts = voteRaw.split(StringDecoder.decode(8836569702465435518L));
                        if (voteParts.length == 2) {
                            int ratingInt = Integer.parseInt(voteParts[0]);
                            int voteInt = Integer.parseInt(voteParts[1]);
                            ratingStr = Integer.toString(ratingInt);
                            voteStr = Integer.toString(voteInt);
                            Log.d(StringDecoder.decode(8836569689580533630L), ratingStr);
                            Log.d(StringDecoder.decode(8836569663810729854L), voteStr);
                        }
                    } catch (NumberFormatException ignored) {
                        // Keep the defaults when the parts are not numbers
                    }

                    Log.d(StringDecoder.decode(8836569620861056894L), title);
                    Log.d(StringDecoder.decode(8836569577911383934L), thumbnail);
                    // Every item goes into activity.items. On page one the new adapter is built
                    // over this same list.
                    this.owner.outer.items.add(
                            AnimeItem.ofTitle(title, thumbnail, description, status, ratingStr, voteStr));
                } catch (JSONException itemException) {
                    itemException.printStackTrace();
                }
            }

            ListActivityJson_PO activity = this.owner.outer;
            activity.progressBar.setVisibility(View.GONE);
            activity.loadMoreBar.setVisibility(View.GONE);

            // requestPage is the page number this listener counts up. Only its first value of 1
            // creates and attaches the adapter.
            if (activity.requestPage == 1) {
                activity.adapter = new AnimeListAdapter(activity, activity.items);
                activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                // For later requests the adapter gains pendingItems, not the items added above,
                // and only while page is not 1.
                if (activity.page != 1) {
                    AnimeListAdapter adapter = activity.adapter;
                    adapter.items.addAll(activity.pendingItems);
                    adapter.notifyDataSetChanged();
                }

                // This listener only ever sets loading to true, and only once page reaches or
                // passes pageSize.
                if (activity.page >= activity.pageSize) {
                    activity.loading = true;
                }

                activity.loadingMore = false;
            }

            // The counter advances only after the list key was found. The catch below leaves it
            // unchanged.
            activity.requestPage++;
        } catch (JSONException exception) {
            exception.printStackTrace();
            // Repeats the success path's bar hiding and loadingMore reset but does not touch
            // requestPage.
            owner.outer.progressBar.setVisibility(View.GONE);
            owner.outer.loadMoreBar.setVisibility(View.GONE);
            owner.outer.loadingMore = false;
        }
    }
}
