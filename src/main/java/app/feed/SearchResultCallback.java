/*
 * Turns a search response into AnimeItems for HomeFragment and shows them in a horizontal card
 * list. Each entry's title, link, image path and details become one AnimeItem in
 * fragment.animeItems, with baseUrl prepended to the image path and to marked links. Once every
 * entry is parsed, and only while the fragment has an activity, a new AnimeCardAdapter over the
 * whole list is set on animeList. It is also the success listener for the resends that
 * RetryErrorListener2 schedules.
 */
package app.feed;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.list.AnimeCardAdapter;
import app.network.Response;
import crypto.StringDecoder;
import model.AnimeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResultCallback implements Response.ResponseListener {
   public SearchResultCallback(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(Object response) {
      JSONObject json = (JSONObject) response;
      HomeFragment fragment = this.fragment;
      JSONException error;
      int index;
      JSONArray results;

      // If the results array is missing, nothing is added or shown and the method returns after
      // printing the error.
      try {
         results = json.getJSONArray(StringDecoder.decode(8836756572197517182L));
         index = 0;
      } catch (JSONException e) {
         e.printStackTrace();
         return;
      }

      // Each pass parses one entry and continues; a JSONException on any entry breaks out, leaving
      // earlier entries in animeItems but setting no adapter.
      while (true) {
         try {
            if (index < results.length()) {
               JSONObject item = results.getJSONObject(index);
               String title = item.getString(StringDecoder.decode(8836756550722680702L));
               String link = item.getString(StringDecoder.decode(8836756529247844222L));
               String imagePath = item.getString(StringDecoder.decode(8836756503478040446L));
               String details = item.getString(StringDecoder.decode(8836756482003203966L));
               String fullLink = link;
               if (link.contains(StringDecoder.decode(8836756417578694526L))) {
                  fullLink = fragment.baseUrl + link;
               }

               String imageUrl = fragment.baseUrl + imagePath;
               // The raw link, not fullLink, is what gets logged.
               Log.d(StringDecoder.decode(8836756370334054270L), link);
               Log.d(StringDecoder.decode(8836756327384381310L), title);
               fragment.animeItems.add(new AnimeItem(fullLink, title, imageUrl, details));
               ++index;
               continue;
            }

            // All items parsed: show them if the fragment is still attached
            if (fragment.getActivity() != null) {
               ArrayList<AnimeItem> items = fragment.animeItems;
               Context context = fragment.requireContext();
               fragment.episodeAdapter = new AnimeCardAdapter(context, items);
               fragment.animeList.setAdapter(fragment.episodeAdapter);
               RecyclerView animeList = fragment.animeList;
               fragment.requireContext();
               // Horizontal and not reversed, so cards scroll sideways in parsing order.
               animeList.setLayoutManager(new LinearLayoutManager(animeList.getContext(), LinearLayoutManager.HORIZONTAL, false));
               fragment.episodeAdapter.notifyDataSetChanged();
               fragment.animeList.setHasFixedSize(true);
            }

            return;
         } catch (JSONException e) {
            error = e;
            break;
         }
      }

      error.printStackTrace();
   }

   public final HomeFragment fragment;
}
