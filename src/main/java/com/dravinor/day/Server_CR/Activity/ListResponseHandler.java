/*
 * Turns one catalog page response into AnimeItem objects and appends them to the list activity's
 * items. On the first request it installs a new adapter. On later requests it updates the existing
 * adapter and clears loadingMore so that scrolling can ask for the next page. requestPage only
 * advances after the whole page has been read. A JSONException routes to the catch, the same
 * cleanup ErrorLogListener does.
 */
package com.dravinor.day.Server_CR.Activity;

import android.util.Log;
import android.view.View;

import app.anime.adapter.ItemListAdapter;
import app.network.Response;

import crypto.StringDecoder;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListResponseHandler implements Response.ResponseListener {
    public final ListActivityJson_CR.CatalogLoadTask owner;
    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // Each array element must have all four string keys, because getString throws on a
            // missing key. That throw aborts the rest of the page, but AnimeItems already added
            // from earlier elements stay in items.
            JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode(8837130414740895614L));
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                String string = jSONObject2.getString(StringDecoder.decode(8837130393266059134L));
                String string2 = jSONObject2.getString(StringDecoder.decode(8837130371791222654L));
                String string3 = jSONObject2.getString(StringDecoder.decode(8837130346021418878L));
                String string4 = jSONObject2.getString(StringDecoder.decode(8837130324546582398L));
                // categoryId is put in front of the second field only when it contains the decoded
                // marker. The third field always gets categoryId in front of it.
                if (string2.contains(StringDecoder.decode(8837130260122072958L))) {
                    string2 = owner.listActivity.categoryId + string2;
                }
                String str = owner.listActivity.categoryId + string3;
                Log.d(StringDecoder.decode(8837130230057301886L), string2);
                Log.d(StringDecoder.decode(8837130187107628926L), string);
                Log.d(StringDecoder.decode(8837130144157955966L), string3);
                owner.listActivity.items.add(new AnimeItem(string2, string, str, string4));
            }
            // A JSONException before this point hides both spinners in the catch below and leaves
            // requestPage unchanged.
            owner.listActivity.progressBar.setVisibility(View.GONE);
            owner.listActivity.loadMoreBar.setVisibility(View.GONE);
            // The first request builds the adapter over items and attaches the grid layout. Every
            // later page reuses that same adapter object.
            if (owner.listActivity.requestPage == 1) {
                owner.listActivity.adapter = new ItemListAdapter(owner.listActivity, owner.listActivity.items);
                owner.listActivity.recyclerView.setLayoutManager(owner.listActivity.gridLayoutManager);
                owner.listActivity.recyclerView.setAdapter(owner.listActivity.adapter);
            } else {
                // Later pages add extraItems, not items, to the adapter's own list, and only when
                // pageNumber is not 1. notifyDataSetChanged then redraws the whole grid.
                if (owner.listActivity.pageNumber != 1) {
                    owner.listActivity.adapter.items.addAll(owner.listActivity.extraItems);
                    owner.listActivity.adapter.notifyDataSetChanged();
                }
                // loading becomes true once pageNumber reaches pageSize. This handler only ever
                // sets it true and never clears it.
                if (owner.listActivity.pageNumber >= owner.listActivity.pageSize) {
                    owner.listActivity.loading = true;
                }
                owner.listActivity.loadingMore = false;
            }
            // Runs on both branches, so the first good response moves requestPage from 1 to 2.
            // Every later response then takes the else branch.
            owner.listActivity.requestPage++;
        } catch (JSONException e) {
            e.printStackTrace();
            owner.listActivity.progressBar.setVisibility(View.GONE);
            owner.listActivity.loadMoreBar.setVisibility(View.GONE);
            owner.listActivity.loadingMore = false;
        }
    }

    public ListResponseHandler(ListActivityJson_CR.CatalogLoadTask catalogLoadTask) {
        this.owner = catalogLoadTask;
    }
}
