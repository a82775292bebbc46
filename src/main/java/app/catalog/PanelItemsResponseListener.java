/*
 * Turns a Volley JSON response into AnimeItem2 entries appended to HomeFragment's movieItems. If
 * the fragment is still attached, it shows them in movieList through a new AnimeListAdapter2 kept
 * in backupAdapter. Fields are handled as in ItemsResponseListener, with the third string appended
 * to siteUrl as the link. The views are set up inside the response callback itself, not posted
 * through runOnUiThread. RetryPanelErrorListener creates a fresh instance for every retry.
 */
package app.catalog;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list.AnimeListAdapter2;

import crypto.StringDecoder;

import java.util.ArrayList;

import items.AnimeItem2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class PanelItemsResponseListener implements Response.Listener {
    public final HomeFragment fragment;

    public PanelItemsResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

   @Override
   public final void onResponse(Object obj) {
	   try {
		   final JSONArray jsonArray = ((JSONObject) obj).getJSONArray(StringDecoder.decode(8836893379790796670L));
		   int i = 0;
		   final HomeFragment fragment = this.fragment;
		   // The else branch is the only normal exit, taken when i reaches the array length.
		   while (true) {
			   if (i < jsonArray.length()) {
				   JSONObject jsonObject = jsonArray.getJSONObject(i);
				   final String string2 = jsonObject.getString(StringDecoder.decode(8836893358315960190L));
				   final String string3 = jsonObject.getString(StringDecoder.decode(8836893336841123710L));
				   String string4 = jsonObject.getString(StringDecoder.decode(8836893311071319934L));
				   String string5 = jsonObject.getString(StringDecoder.decode(8836893289596483454L));
				   final String str = fragment.siteUrl + string4;
				   Log.d(StringDecoder.decode(8836893225171974014L), string3);
				   Log.d(StringDecoder.decode(8836893182222301054L), string2);
				   StringDecoder.decode(8836893139272628094L);
				   // Appends the second field, the first field, the link and the fourth field.
				   // Nothing clears movieItems, so repeated successes accumulate entries.
				   fragment.movieItems.add(new AnimeItem2(string3, string2, str, string5));
				   i++;
			   } else {
				   // With a null getActivity() the items are kept and movieList is left untouched.
				   if (fragment.getActivity() != null) {
					   fragment.requireContext();
					   LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.movieList.getContext(), LinearLayoutManager.HORIZONTAL, false);
					   // Reverse layout together with stack-from-end in a horizontal list;
					   // UpdateViewsRunnable sets up nowList the same way.
					   linearLayoutManager.setReverseLayout(true);
					   linearLayoutManager.setStackFromEnd(true);
					   ArrayList<app.model.AnimeItem2> arrayList = fragment.movieItems;
					   // Each response builds a new adapter over movieItems and replaces any
					   // earlier backupAdapter.
					   fragment.backupAdapter = new AnimeListAdapter2(fragment.requireContext(), arrayList);
					   fragment.movieList.setAdapter(fragment.backupAdapter);
					   fragment.movieList.setLayoutManager(linearLayoutManager);
					   fragment.backupAdapter.notifyDataSetChanged();
					   fragment.movieList.setHasFixedSize(true);
				   }
				   return;
			   }
		   }
	   } catch (JSONException e) {
		   // A missing key stops parsing, and movieList is not updated. Items added before the
		   // failure remain in movieItems.
		   e.printStackTrace();
	   }
   }
}
