/*
 * Handles a Volley JSON response for ListActivityJson_ZD. It reads an array of entries, turns each
 * into an AnimeItem and appends it to the activity's items, then hides both spinners. On the first
 * load it wires up the grid adapter; on later loads it updates the paging state. startPage counts
 * parsed responses and drives that choice. A JSONException at any point stops the loop but keeps
 * the items already added, hides the spinners and clears loadingMore.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.util.Log;
import android.view.View;

import app.adapter.AnimeListAdapter;
import crypto.StringDecoder;
import app.model.AnimeItem;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonListResponseListener implements Response.Listener {

    public final ListActivityJson_ZD.LoadListTask listener;

    @Override
    public final void onResponse(Object response) {
        JSONObject jSONObject = (JSONObject) response;
        int i = 0;
        try {
            // The response must hold the array under a fixed key; a missing key, or a missing
            // field in any entry, throws into the catch block below.
            JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode(8836182378019714942L));
            while (i < jSONArray.length()) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);

                String site_url = jSONObject2.getString(StringDecoder.decode(8836182356544878462L));
                // Two literal replacements are applied in order to the raw title, and two more to
                // the raw thumbnail URL.
                String title = jSONObject2.getString(StringDecoder.decode(8836182335070041982L)).replace(StringDecoder.decode(8836182309300238206L), StringDecoder.decode(8836182219105924990L)).replace(StringDecoder.decode(8836182214810957694L), StringDecoder.decode(8836182124616644478L));
                String thumb_url = jSONObject2.getString(StringDecoder.decode(8836182120321677182L)).replace(StringDecoder.decode(8836182098846840702L), StringDecoder.decode(8836182008652527486L)).replace(StringDecoder.decode(8836182004357560190L), StringDecoder.decode(8836181914163246974L));
                String episode = jSONObject2.getString( StringDecoder.decode(8836181909868279678L));

                // Only a title containing the marker gets categoryName in front, while the
                // thumbnail URL below always gets it.
                if (title.contains(StringDecoder.decode(8836181875508541310L))) {
                    title = this.listener.this$0.categoryName + title;
                }
                String full_thumb_url = this.listener.this$0.categoryName + thumb_url;

                Log.d(StringDecoder.decode(8836181845443770238L), title);
                Log.d(StringDecoder.decode(8836181802494097278L), site_url);
                Log.d(StringDecoder.decode(8836181759544424318L), thumb_url);

                // Items go straight into the activity's items list, which the adapter created on
                // the first load wraps.
                this.listener.this$0.items.add(AnimeItem.ofTitle(title, site_url, full_thumb_url, episode));
                i++;
            }

            ListActivityJson_ZD activity = this.listener.this$0;
            activity.progressBar.setVisibility(View.GONE);
            activity.loadMoreProgressBar.setVisibility(View.GONE);

            // startPage 1 means the first load, which creates the adapter. Later loads append
            // newItems, may set isLoading at pageSize, and clear loadingMore.
            if (activity.startPage == 1) {
                activity.cardAdapter = new AnimeListAdapter(activity, activity.items);
                activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
                activity.recyclerView.setAdapter(activity.cardAdapter);
            } else {
                if (activity.currentPage != 1) {
                    activity.cardAdapter.animeList.addAll(activity.newItems);
                    activity.cardAdapter.notifyDataSetChanged();
                }

                // isLoading is set once currentPage, the count of scroll-triggered loads, reaches
                // pageSize.
                if (activity.currentPage >= activity.pageSize)
                    activity.isLoading = true;

                activity.loadingMore = false;
            }

            // startPage advances only when a response is parsed, so after a failed first response
            // the next parsed one still takes the first-load branch.
            activity.startPage++;


        } catch (JSONException e) {
            e.printStackTrace();
            listener.this$0.progressBar.setVisibility(View.GONE);
            listener.this$0.loadMoreProgressBar.setVisibility(View.GONE);
            listener.this$0.loadingMore = false;
        }
    }

    public JsonListResponseListener(ListActivityJson_ZD.LoadListTask listener) {
        super();
        this.listener = listener;
    }
}
