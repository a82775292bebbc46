/*
 * Parses a JSON list reply into ListItemModel entries appended to the activity's items. It then
 * hides both progress bars. On the first page it installs a new CategoryAdapter with the grid
 * layout; on later pages it appends moreItems to the existing adapter and updates the loading
 * flags. pageNumber advances only after a full parse. On a JSONException it hides both bars and
 * clears isLoadingMore so another load can start.
 */
package com.dravinor.day.Server_MA.Activity;

import android.util.Log;
import android.view.View;

import crypto.StringDecoder;
import app.network.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonListParser implements Response.ResponseListener {

    /**
     * Every field read or written here goes through listener.activity; the task itself holds no
     * parsed data.
     */
    public final ListActivityJson_MA.LoadListTask listener;

    public JsonListParser(ListActivityJson_MA.LoadListTask listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object responseObject) {

        JSONObject response = (JSONObject) responseObject;

        try {

            // A missing key throws JSONException. That stops the loop, keeps the items already
            // added, and skips the list updates and pageNumber++ below.
            JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(8836724613345867646L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String url = object.getString(StringDecoder.decode(8836724591871031166L));
                String name = object.getString(StringDecoder.decode(8836724570396194686L));
                String thumb = object.getString(StringDecoder.decode(8836724544626390910L));
                String total = object.getString(StringDecoder.decode(8836724523151554430L));
                String Final = null;
                // If the name contains a decoded marker, it is prefixed with catUrl and rewritten
                // by replaceAll. If that call throws, for example on a bad pattern, Final stays
                // null and the item is still added with a null name.
                if (name.contains(StringDecoder.decode(8836724458727044990L))) {
                    String a = listener.activity.catUrl + name;
                    try {
                        Final = a.replaceAll(StringDecoder.decode(8836724411482404734L), StringDecoder.decode(8836724308403189630L));
                        System.out.println(StringDecoder.decode(8836724299813255038L) + Final);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836724235388745598L) + e.getMessage());
                    }
                } else {
                    Final = name;
                }
                // thumb is treated as relative: the stored image is always catUrl followed by
                // thumb.
                String image = listener.activity.catUrl + thumb;
                Log.d(StringDecoder.decode(8836724149489399678L), name);
                Log.d(StringDecoder.decode(8836724106539726718L), url);
                Log.d(StringDecoder.decode(8836724063590053758L), thumb);
                listener.activity.items.add(new model.ListItemModel(Final, url, image, total));
            }

            ListActivityJson_MA parent = listener.activity;
            parent.progressBar.setVisibility(View.GONE);
            parent.progressBarMore.setVisibility(View.GONE);

            // On the first page the adapter is built over parent.items, which already holds the
            // entries added in the loop above.
            if (parent.pageNumber == 1) {
                parent.listAdapter = new app.episodes2.CategoryAdapter(parent, parent.items);
                parent.recyclerView.setLayoutManager(parent.gridLayoutManager);
                parent.recyclerView.setAdapter(parent.listAdapter);
            } else {
                if (parent.page != 1) {
                    parent.listAdapter.items.addAll(parent.moreItems);
                    parent.listAdapter.c();
                }
                // Loading is marked finished once page reaches pageSize, for example page 5 with
                // pageSize 5.
                if (parent.page >= parent.pageSize) {
                    parent.loading = true;
                }
                parent.isLoadingMore = false;
            }
            // Because it is reached only without an exception, a failed reply leaves pageNumber
            // unchanged and the next reply takes the same branch again.
            parent.pageNumber++;
        }
        catch (JSONException e) {
            e.printStackTrace();
            listener.activity.progressBar.setVisibility(View.GONE);
            listener.activity.progressBarMore.setVisibility(View.GONE);
            // pageNumber is not advanced here, so a retry asks for the same page.
            listener.activity.isLoadingMore = false;
        }
    }
}
