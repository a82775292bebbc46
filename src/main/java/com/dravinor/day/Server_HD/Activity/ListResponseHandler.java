/*
 * Volley listener that turns one page of JSON results into AnimeItem entries on the owning
 * ListActivityJson_HD. It then builds a new adapter for the first request or updates the existing
 * one on later requests, and advances requestPage. It reads and writes the activity's list, paging
 * flags and progress bars, and relies on Volley delivering responses on the main thread.
 */
package com.dravinor.day.Server_HD.Activity;

import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.anime.episodes.AnimeAdapter;
import crypto.StringDecoder;
import model.AnimeItem;
import com.android.volley.Response;

public final class ListResponseHandler implements Response.Listener {
   public final ListActivityJson_HD.LoadPageTask owner;

   public ListResponseHandler(ListActivityJson_HD.LoadPageTask owner) {
      this.owner = owner;
   }

   @Override
   public final void onResponse(Object response) {
      JSONObject json = (JSONObject) response;
      try {
         // The results array sits inside an object under one decoded key and is read from it under
         // a second decoded key.
         JSONArray items = json.getJSONObject(StringDecoder.decode(8836884347474573182L))
               .getJSONArray(StringDecoder.decode(8836884321704769406L));
         ListActivityJson_HD activity = this.owner.activity;
         // A missing key throws JSONException, which drops the rest of this page and also skips
         // the list and paging updates below; the catch hides the progress bars.
         for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            // Each entry needs all eight string fields, taken in this fixed order for the
            // AnimeItem constructor.
            activity.animeList.add(new AnimeItem(
                  item.getString(StringDecoder.decode(8836884300229932926L)),
                  item.getString(StringDecoder.decode(8836884287345031038L)),
                  item.getString(StringDecoder.decode(8836884265870194558L)),
                  item.getString(StringDecoder.decode(8836884240100390782L)),
                  item.getString(StringDecoder.decode(8836884175675881342L)),
                  item.getString(StringDecoder.decode(8836884154201044862L)),
                  item.getString(StringDecoder.decode(8836884115546339198L)),
                  item.getString(StringDecoder.decode(8836884072596666238L))));
            // remove every entry whose name contains the excluded marker
            Iterator<AnimeItem> iterator = activity.animeList.iterator();
            // The filter pass covers the whole of animeList after every added item, so entries
            // from earlier pages are checked again. The work grows with list length times page
            // size.
            while (iterator.hasNext()) {
               if (iterator.next().name.contains(StringDecoder.decode(8836884046826862462L))) {
                  iterator.remove();
               }
            }
         }

         activity.progressBar.setVisibility(View.GONE);
         activity.progressBar2.setVisibility(View.GONE);
         // requestPage equal to 1 marks the first successful response: a fresh adapter is built
         // over animeList and attached with the grid layout manager.
         if (activity.requestPage == 1) {
            activity.adapter = new AnimeAdapter(activity, activity.animeList);
            activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
            activity.recyclerView.setAdapter(activity.adapter);
         } else {
            // On later responses, the contents of animeList2 are added to the adapter's items
            // unless page is still 1. This handler fills animeList, not animeList2.
            if (activity.page != 1) {
               AnimeAdapter adapter = activity.adapter;
               ArrayList<AnimeItem> pageItems = activity.animeList2;
               adapter.items.addAll(pageItems);
               adapter.notifyDataSetChanged();
            }

            // Once currentPage reaches totalPages, isLastPage is set and nothing here clears it.
            // isLoading is reset on this branch and when parsing fails.
            if (activity.page >= activity.nexLoadTolmit) {
               // For example, with page 3 and nexLoadTolmit 3 the test 3 >= 3 holds, so isLastPage
               // becomes true.
               activity.isLastPage = true;
            }

            activity.isLoading = false;
         }

         // requestPage advances only after a successful parse. For example, a first success moves
         // it from 1 to 2, so the next response takes the else branch, while after a JSONException
         // it keeps its value.
         activity.requestPage++;
      } catch (JSONException e) {
         e.printStackTrace();
         // owner.activity is used here because the local activity variable is scoped to the try
         // block.
         owner.activity.progressBar.setVisibility(View.GONE);
         owner.activity.progressBar2.setVisibility(View.GONE);
         owner.activity.isLoading = false;
      }
   }
}
