/*
 * Turns a Volley JSON response into AnimeItem2 entries appended to HomeFragment's episodeItems,
 * then posts UpdateViewsRunnable to the UI thread to build the list views from them. Each array
 * element gives four strings. The third is appended to siteUrl, which InfoLoadCallback fills, to
 * form a link. RetryItemsErrorListener creates a new instance of this listener on each retry.
 */
package app.catalog;

import android.util.Log;

import crypto.StringDecoder;

import items.AnimeItem2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ItemsResponseListener implements Response.Listener {
    public final HomeFragment fragment;

    public ItemsResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

   @Override
   public final void onResponse(Object obj) {
       try {
           JSONArray jsonArray = ((JSONObject) obj).getJSONArray(StringDecoder.decode(8836893787812689790L));
           int i = 0;
           HomeFragment fragment = this.fragment;
           // The else branch is the only normal exit. It is reached once i equals the array
           // length, so an empty array goes straight to the view update.
           while (true) {
               if (i < jsonArray.length()) {
                   JSONObject jsonObject = jsonArray.getJSONObject(i);
                   String string = jsonObject.getString(StringDecoder.decode(8836893766337853310L));
                   String string2 = jsonObject.getString(StringDecoder.decode(8836893744863016830L));
                   String string3 = jsonObject.getString(StringDecoder.decode(8836893719093213054L));
                   String string4 = jsonObject.getString(StringDecoder.decode(8836893697618376574L));
                   // The path is appended as is, with no separator added between siteUrl and it.
                   String str = fragment.siteUrl + string3;
                   Log.d(StringDecoder.decode(8836893633193867134L), string2);
                   Log.d(StringDecoder.decode(8836893590244194174L), string);
                   StringDecoder.decode(8836893547294521214L);
                   // AnimeItem2 receives the second field, then the first field, the built link
                   // and the fourth field. The list is never cleared here, so two successful
                   // responses leave both sets in episodeItems.
                   fragment.episodeItems.add(new AnimeItem2(string2, string, str, string4));
                   i++;
               } else {
                   // With a null getActivity() the items are kept but the views are not rebuilt.
                   if (fragment.getActivity() != null) {
                       fragment.getActivity().runOnUiThread(new UpdateViewsRunnable(this));
                   }
                   return;
               }
           }
       } catch (JSONException e) {
           // A missing key stops parsing. Items added before it stay in the list, and
           // UpdateViewsRunnable is not posted.
           e.printStackTrace();
       }
   }
}
