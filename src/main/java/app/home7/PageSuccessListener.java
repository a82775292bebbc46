/*
 * Turns one JSON page into AnimeItem entries on the search fragment. It builds absolute image and
 * detail URLs from either apiPath or hostUrl, fields that ServerListCallback fills in. After each
 * entry is added, the whole list is scanned and matching entries are dropped. It then hides the
 * progress indicators and updates the paging fields startIndex, loading and pageRequested.
 */
package app.home7;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.network.Response;

import app.home6.AnimeListAdapter;

import crypto.StringDecoder;

import app.model.AnimeItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one page of search results. It appends the items to fragment.resultItems, then builds the
 * adapter on the first response or appends pending items on later ones.
 */
public final class PageSuccessListener implements Response.Listener {
    
    public PageSuccessListener(SearchDialogFragment.LoadMoreTask loader) {
        this.loader = loader;
    }

    public final SearchDialogFragment.LoadMoreTask loader;

    @Override
    public final void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        SearchDialogFragment.LoadMoreTask taskLoader = this.loader;
        SearchDialogFragment fragment = taskLoader.fragment;

        try {
            // getJSONArray and getString throw JSONException when a key is missing or has the
            // wrong type, which sends the page to the catch block. Entries added before that point
            // stay in resultItems.
            JSONArray listItems = data.getJSONArray(StringDecoder.decode(8837024118595286910L));
            
            for (int i = 0; i < listItems.length(); i++) {
                JSONObject item = listItems.getJSONObject(i);
                
                String id = item.getString(StringDecoder.decode(8837024097120450430L));
                String image = item.getString(StringDecoder.decode(8837024075645613950L));
                String url = item.getString(StringDecoder.decode(8837024049875810174L));
                String epCount = item.getString(StringDecoder.decode(8837024028400973694L));
                String type = item.getString(StringDecoder.decode(8837023963976464254L));

                // Debug logging of the raw image and url values before they are made absolute.
                Log.d(StringDecoder.decode(8837023899551954814L), image);
                Log.d(StringDecoder.decode(8837023873782151038L), url);

                String currentUrl;

                // For this type, url always gets apiPath in front, and the image does only when it
                // contains the marker. Example: apiPath P and url /e/1 give P/e/1.
                if (type.contains(StringDecoder.decode(8837023843717379966L))) {
                    if (image.contains(StringDecoder.decode(8837023817947576190L))) {
                        image = fragment.apiPath + image;
                    }
                    currentUrl = fragment.apiPath + url;
                } else {
                    // Every regex match of the decoded pattern in the image is replaced before
                    // hostUrl is put in front; replaceAll reads the pattern as a regular
                    // expression.
                    String pattern = StringDecoder.decode(8837023770702935934L);
                    if (image.contains(StringDecoder.decode(8837023710573393790L))) {
                        image = fragment.hostUrl + image.replaceAll(pattern, StringDecoder.decode(8837023680508622718L));
                    }
                    currentUrl = fragment.hostUrl + url;
                }

                fragment.resultItems.add(new AnimeItem(image, id, currentUrl, epCount, type));

                // Drop every item whose field contains the current genre
                Iterator<AnimeItem> iterator = fragment.resultItems.iterator();
                // The scan covers the whole list after every add, so entries kept from earlier
                // pages are checked again on each pass.
                while (iterator.hasNext()) {
                    AnimeItem animeItem = iterator.next();
                    // Null entries and entries with a null detailUrl are never removed.
                    if (animeItem != null) {
                        String itemGenre = animeItem.detailUrl;
                        if (itemGenre != null) {
                            String filterGenre = fragment.pathSuffix;
                            if (itemGenre.contains(filterGenre)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }

            fragment.progressBar_fs2.setVisibility(View.GONE);
            fragment.progressBar2_fs2.setVisibility(View.GONE);

            // startIndex counts handled responses, and 1 means the first one, which creates the
            // adapter over fragment.resultItems.
            if (fragment.startIndex == 1) {
                ArrayList itemsList = fragment.resultItems;
                Context context = fragment.getContext();
                fragment.listAdapter = new AnimeListAdapter(context, itemsList);
                // fragment.adapter is the layout manager here, and listAdapter is the adapter that
                // holds the items.
                fragment.recyclerView_fs2.setLayoutManager(fragment.adapter);
                fragment.recyclerView_fs2.setAdapter(fragment.listAdapter);
            } else {
                // Later loads append fragment.sourceState, not the items just parsed into
                // fragment.resultItems. Page 1 appends nothing here.
                if (fragment.listAdapter2 != 1) {
                    AnimeListAdapter adapter = fragment.listAdapter;
                    ArrayList pending = fragment.sourceState;
                    adapter.items.addAll(pending);
                    adapter.notifyDataSetChanged();
                }
                // Example: with pageSize 20, a listAdapter2 of 20 sets pageRequested, while 19
                // leaves it unchanged.
                if (fragment.listAdapter2 >= fragment.pageSize) {
                    fragment.pageRequested = true;
                }
                // loading is cleared only on later pages; the first response leaves it as it was.
                fragment.loading = false;
            }
            // Reached only after a full parse, so a JSONException leaves the page counter where it
            // was.
            fragment.startIndex++;
        } catch (JSONException e) {
            // On a parse error both indicators are hidden and loading is cleared; startIndex is
            // left as it was.
            fragment.progressBar_fs2.setVisibility(View.GONE);
            fragment.progressBar2_fs2.setVisibility(View.GONE);
            fragment.loading = false;
            e.printStackTrace();
        }
    }
}
