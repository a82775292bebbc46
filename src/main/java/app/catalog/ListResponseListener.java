/*
 * Handles the first home-page list reply. It fills HomeFragment's sliderItems with HomeAnimeItem
 * entries and attaches a BannerPagerAdapter to previewPager. It then chains a second Volley
 * request to apiUrl + categoryTitle, whose success goes to ItemsResponseListener and whose errors
 * go to RetryItemsErrorListener. The query the request was made with decides whether the first
 * array element is skipped. RetryListErrorListener rebuilds this listener with the same query, so
 * a retried reply is parsed the same way.
 */
package app.catalog;

import android.content.Context;
import android.util.Log;

import anime.list.BannerPagerAdapter;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

import java.util.ArrayList;

import items.HomeAnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ListResponseListener implements Response.Listener {
   public final HomeFragment fragment;
   /**
    * The request URL. It is read only to choose which loop parses the array.
    */
   public final String query;

   public ListResponseListener(HomeFragment fragment, String query) {
       this.fragment = fragment;
       this.query = query;
   }

   @Override
   public final void onResponse(Object obj) {
       try {
           JSONArray jsonArray = ((JSONObject) obj).getJSONArray(StringDecoder.decode(8836894689755821950L));
           HomeFragment fragment = this.fragment;
           // When the query contains the decoded marker, the loop starts at index 1, so element 0
           // is left out. An array of length 1 then adds no items.
           if (this.query.contains(StringDecoder.decode(8836894668280985470L))) {
               for (int i = 1; i < jsonArray.length(); i++) {
                   JSONObject jsonObject = jsonArray.getJSONObject(i);
                   String string = jsonObject.getString(StringDecoder.decode(8836894629626279806L));
                   String string2 = jsonObject.getString(StringDecoder.decode(8836894608151443326L));
                   String string3 = jsonObject.getString(StringDecoder.decode(8836894582381639550L));
                   String string4 = jsonObject.getString(StringDecoder.decode(8836894560906803070L));
                   // The third field is appended to siteUrl unchanged to form the item's link.
                   String str = fragment.siteUrl + string3;
                   Log.d(StringDecoder.decode(8836894496482293630L), string2);
                   Log.d(StringDecoder.decode(8836894453532620670L), string);
                   StringDecoder.decode(8836894410582947710L);
                   // HomeAnimeItem takes the first field, the fourth field, the second field and
                   // the built link, in that order.
                   fragment.sliderItems.add(new HomeAnimeItem(string, string4, string2, str));
               }
           } else {
               // Any other query uses every element, from index 0, with the same field order.
               for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                   JSONObject jsonObject2 = jsonArray.getJSONObject(i2);
                   String string5 = jsonObject2.getString(StringDecoder.decode(8836894406287980414L));
                   String string6 = jsonObject2.getString(StringDecoder.decode(8836894384813143934L));
                   String string7 = jsonObject2.getString(StringDecoder.decode(8836894359043340158L));
                   String string8 = jsonObject2.getString(StringDecoder.decode(8836894337568503678L));
                   String str2 = fragment.siteUrl + string7;
                   Log.d(StringDecoder.decode(8836894273143994238L), string6);
                   Log.d(StringDecoder.decode(8836894230194321278L), string5);
                   StringDecoder.decode(8836894187244648318L);
                   fragment.sliderItems.add(new HomeAnimeItem(string5, string8, string6, str2));
               }
           }
           // With a null getActivity() the items stay in sliderItems, but no adapter is set and no items
           // request is made.
           if (fragment.getActivity() != null) {
               Context context = fragment.requireContext();
               ArrayList<app.model.HomeAnimeItem> arrayList = fragment.sliderItems;
               BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(context, arrayList);
               fragment.previewPager.setAdapter(bannerPagerAdapter);
               bannerPagerAdapter.notifyDataSetChanged();
               // The items URL is apiUrl followed directly by categoryTitle. Both are set by
               // InfoLoadCallback. The items request is sent only after the slider array parsed
               // without error, so the two loads run one after the other.
               String str3 = fragment.apiUrl + fragment.categoryTitle;
               JsonObjectRequest jsonRequest = new JsonObjectRequest(str3, new ItemsResponseListener(fragment),
                       new RetryItemsErrorListener(3, 1000, fragment, str3));
               fragment.requestQueue.add(jsonRequest);
           }
       } catch (JSONException e) {
           // A parse failure skips both the adapter setup and the follow-up items request.
           e.printStackTrace();
       }
   }
}
