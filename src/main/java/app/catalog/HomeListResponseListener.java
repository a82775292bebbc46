/*
 * Parses the home list response: each element of one JSON array becomes an AnimeItem2 appended to
 * the fragment's mainItems, and the fragment's anime list is then bound to a fresh adapter over
 * that list. It runs as the success listener of the request built in HomeLoadTask and of each
 * retry RetryErrorListener queues.
 */
package app.catalog;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anime.list.AnimeListAdapter2;
import crypto.StringDecoder;
import items.AnimeItem2;
import com.android.volley.Response;

public final class HomeListResponseListener implements Response.Listener {
    public final HomeFragment fragment;

    public HomeListResponseListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // A missing array, or a missing key in any element, throws JSONException, which stops
            // the loop; items added before it stay in mainItems but the list is not rebound.
            JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode(8836896871599208318L));
            for (int i10 = 0; i10 < jSONArray.length(); i10++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i10);
                String string = jSONObject2.getString(StringDecoder.decode(8836896850124371838L));
                String string2 = jSONObject2.getString(StringDecoder.decode(8836896828649535358L));
                // This field is relative, so siteUrl is put in front of it; for example siteUrl
                // "base/" and the value "ep1" give "base/ep1".
                String concat = this.fragment.siteUrl + jSONObject2.getString(StringDecoder.decode(8836896802879731582L));
                String string3 = jSONObject2.getString(StringDecoder.decode(8836896781404895102L));
                Log.d(StringDecoder.decode(8836896716980385662L), string2);
                Log.d(StringDecoder.decode(8836896674030712702L), string);
                StringDecoder.decode(8836896631081039742L);
                this.fragment.mainItems.add(new AnimeItem2(string2, string, concat, string3));
            }
            // When getActivity() returns null, the items are still kept but the list is not rebound.
            // mainItems is never cleared here, so a repeated response appends again.
            if (this.fragment.getActivity() != null) {
                this.fragment.requireContext();
                // The list runs horizontally with reverseLayout and stackFromEnd both set, which
                // changes the side from which items are laid out.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.animeList.getContext(), LinearLayoutManager.HORIZONTAL, false);
                linearLayoutManager.setReverseLayout(true);
                linearLayoutManager.setStackFromEnd(true);
                HomeFragment homeFragment = this.fragment;
                // A new adapter is built on every response, each over the same mainItems list.
                homeFragment.mainAdapter = new AnimeListAdapter2(homeFragment.requireContext(), this.fragment.mainItems);
                this.fragment.animeList.setAdapter(this.fragment.mainAdapter);
                this.fragment.animeList.setLayoutManager(linearLayoutManager);
                this.fragment.mainAdapter.notifyDataSetChanged();
                this.fragment.animeList.setHasFixedSize(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
