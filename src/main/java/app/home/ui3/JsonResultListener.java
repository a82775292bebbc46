/*
 * Turns a JSON reply into AnimeItem entries on fragment.movieItems and binds them to animeList as
 * a horizontal list. Each element of one array field supplies four strings. The image is prefixed
 * with fragment.baseUrl only when it contains a given substring, while the link is always
 * prefixed. JsonRetryListener builds new instances of this listener for its delayed retries.
 */
package app.home.ui3;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.AnimeGridAdapter;
import crypto.StringDecoder;
import v4.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class JsonResultListener implements Response.Listener {
   public final HomeFragment fragment;

   @Override
   public final void onResponse(Object response) {
      JSONObject object = (JSONObject)response;
      try {
         // getJSONArray throws JSONException when the key is missing or holds no array; the catch
         // then leaves movieItems and the adapter untouched.
         JSONArray items = object.getJSONArray(StringDecoder.decode(8836582630316996478L));

         for(int index = 0; index < items.length(); ++index) {
            JSONObject item = items.getJSONObject(index);
            // getString throws when a key is missing, which ends the loop in the catch: items
            // added for earlier elements stay in movieItems, but the adapter below is not set.
            String name = item.getString(StringDecoder.decode(8836582608842159998L));
            String image = item.getString(StringDecoder.decode(8836582587367323518L));
            String link = item.getString(StringDecoder.decode(8836582561597519742L));
            String extra = item.getString(StringDecoder.decode(8836582540122683262L));
            // Only imageUrl depends on the contains() test; linkUrl is baseUrl plus link in every
            // case.
            String imageUrl = image.contains(StringDecoder.decode(8836582475698173822L)) ? this.fragment.baseUrl + image : image;
            String linkUrl = this.fragment.baseUrl + link;
            Log.d(StringDecoder.decode(8836582428453533566L), image);
            Log.d(StringDecoder.decode(8836582385503860606L), name);
            this.fragment.movieItems.add(new AnimeItem(imageUrl, name, linkUrl, extra));
         }

         // The adapter is set only when getActivity() is non-null; otherwise items are collected but not
         // bound.
         if (this.fragment.getActivity() != null) {
            HomeFragment fragment = this.fragment;
            // A new adapter is built on every response over the whole movieItems list, which still
            // holds earlier entries because nothing here clears it.
            AnimeGridAdapter adapter = new AnimeGridAdapter(fragment.requireContext(), fragment.movieItems);
            fragment.mStrAdapter = adapter;
            fragment.animeList.setAdapter(adapter);
            fragment.animeList.setLayoutManager(new LinearLayoutManager(fragment.animeList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.mStrAdapter.notifyDataSetChanged();
            fragment.animeList.setHasFixedSize(true);
         }
      } catch (JSONException exception) {
         exception.printStackTrace();
      }
   }

   public JsonResultListener(HomeFragment fragment) {
      this.fragment = fragment;
   }
}
