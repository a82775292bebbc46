/*
 * Turns one JSON reply from the list activity into AnimeItem2 entries and updates that activity's
 * shared state. For each element of the reply's array it reads four strings, joins the relative
 * link onto categoryUrl, logs the fields and appends an item to items. It then hides both progress
 * views. The first reply attaches a new adapter; later replies append moreItems, check the page
 * limit and clear loading. requestCount rises only when parsing succeeds, while a JSONException
 * just hides progress and clears loading.
 */
package com.dravinor.day.Server_GO.Activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anime.list.AnimeListAdapter;

import crypto.StringDecoder;

import model.AnimeItem2;

public final class ListResponseListener implements Response.Listener {

    /**
     * Kept to reach the activity through getActivity().
     */
    public final ListActivityJson_GO.ListLoadTask task;

    public ListResponseListener(ListActivityJson_GO.ListLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(Object response) {
        // JsonObjectRequest delivers its parsed body as a JSONObject.
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836900354817685374L));
            // getString throws on a missing key and stops the loop. Entries added before it stay
            // in items, but the list and counters below are not updated.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject animeJson = jsonArray.getJSONObject(i);
                String image = animeJson.getString(StringDecoder.decode(8836900333342848894L));
                String title = animeJson.getString(StringDecoder.decode(8836900311868012414L));
                String animeUrl = animeJson.getString(StringDecoder.decode(8836900286098208638L));
                String size = animeJson.getString(StringDecoder.decode(8836900264623372158L));
                // Plain concatenation with no separator inserted, so categoryUrl must already end
                // where the relative link begins.
                String baseUrl = task.getActivity().categoryUrl + animeUrl;
                Log.d(StringDecoder.decode(8836900200198862718L), title);
                Log.d(StringDecoder.decode(8836900157249189758L), image);
                Log.d(StringDecoder.decode(8836900114299516798L), animeUrl);

                StringDecoder.decode(8836900075644811134L);
                task.getActivity().items.add(new AnimeItem2(title, image, baseUrl, size));
            }

            task.getActivity().progressBar.setVisibility(View.GONE);
            task.getActivity().progressBarMore.setVisibility(View.GONE);

            // the first response creates the adapter, later ones append to it
            if (task.getActivity().requestCount == 1) {

                task.getActivity().adapter = new AnimeListAdapter(task.getActivity(), task.getActivity().items);
                task.getActivity().recyclerView.setLayoutManager(task.getActivity().layoutManager);
                task.getActivity().recyclerView.setAdapter(task.getActivity().adapter);

            } else {
                // Items from a later page are copied in from moreItems and the whole list is
                // redrawn.
                if (task.getActivity().page != 1) {
                    task.getActivity().adapter.items.addAll(task.getActivity().moreItems);
                    task.getActivity().adapter.notifyDataSetChanged();
                }

                // With maxPage 200, the reply handled after page reaches 200 (199 loadMore calls)
                // sets reachedEnd, stopping further pages.
                if (task.getActivity().page >= task.getActivity().maxPage) {

                    task.getActivity().reachedEnd = true;

                }

                // Only later replies clear loading; the first leaves it at its initial false.
                task.getActivity().loading = false;
            }

            // Because the URL is built from requestCount, a failed parse leaves it unchanged and
            // the next request asks for the same number again.
            task.getActivity().requestCount++;

        } catch (JSONException e) {
            e.printStackTrace();
            task.getActivity().progressBar.setVisibility(View.GONE);
            task.getActivity().progressBarMore.setVisibility(View.GONE);
            task.getActivity().loading = false;
        }

    }

}
