/*
 * Parses one page of search results for a LoadPageTask, appending an AnimeItem per entry to the
 * dialog's items and then updating its list and paging state. The first successful page builds the
 * adapter and attaches it to the RecyclerView with the grid layout manager. Later pages push
 * newItems into the adapter, mark the last page once currentPage reaches maxPages, and clear
 * isLoading. nextPage advances only after a page parses without error.
 */
package app.feed;

import android.view.View;
import java.util.ArrayList;

import app.anime.list.AnimeListAdapter;
import app.network.Response;
import crypto.StringDecoder;
import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogResultCallback implements Response.ResponseListener {
   public DialogResultCallback(SearchDialog.LoadPageTask task) {
      this.task = task;
   }

   @Override
   public final void onResponse(Object response) {
      JSONObject json = (JSONObject) response;
      SearchDialog.LoadPageTask task = this.task;

      try {
         JSONArray results = json.getJSONArray(StringDecoder.decode(8836752638007474046L));
         for (int i = 0; i < results.length(); ++i) {
            JSONObject item = results.getJSONObject(i);
            String title = item.getString(StringDecoder.decode(8836752616532637566L));
            String link = item.getString(StringDecoder.decode(8836752595057801086L));
            String imagePath = item.getString(StringDecoder.decode(8836752569287997310L));
            String details = item.getString(StringDecoder.decode(8836752547813160830L));
            // Only links containing the decoded marker get baseUrl prepended; others are kept as
            // given, while the image path is always prefixed.
            if (link.contains(StringDecoder.decode(8836752483388651390L))) {
               link = task.dialog.baseUrl + link;
            }

            String imageUrl = task.dialog.baseUrl + imagePath;
            // Items are appended as they parse, so if a later entry throws, the earlier ones stay
            // in items.
            task.dialog.items.add(new AnimeItem(link, title, imageUrl, details));
         }

         SearchDialog dialog = task.dialog;
         dialog.progressBar.setVisibility(View.GONE);
         dialog.spinKitView.setVisibility(View.GONE);

         // The first response creates the adapter; later ones refresh it
         if (dialog.nextPage == 1) {
            ArrayList<AnimeItem> list = dialog.items;
            dialog.adapter = new AnimeListAdapter(dialog.getActivity(), list);
            dialog.recyclerView.setLayoutManager(dialog.layoutManager);
            dialog.recyclerView.setAdapter(dialog.adapter);
         } else {
            // currentPage is advanced by loadMore, so with nextPage 2 and currentPage 2 this
            // pushes newItems to the adapter and, as 2 < 200, leaves isLastPage false; nextPage
            // then becomes 3.
            if (dialog.currentPage != 1) {
               AnimeListAdapter adapter = dialog.adapter;
               ArrayList<AnimeItem> list = dialog.newItems;
               adapter.animes.addAll(list);
               adapter.notifyDataSetChanged();
            }

            if (dialog.currentPage >= dialog.maxPages) {
               dialog.isLastPage = true;
            }

            dialog.isLoading = false;
         }

         ++dialog.nextPage;
      } catch (JSONException e) {
         // Both indicators are hidden and isLoading is cleared; nextPage keeps its value.
         task.dialog.progressBar.setVisibility(View.GONE);
         task.dialog.spinKitView.setVisibility(View.GONE);
         task.dialog.isLoading = false;
         e.printStackTrace();
      }
   }

   public final SearchDialog.LoadPageTask task;
}
