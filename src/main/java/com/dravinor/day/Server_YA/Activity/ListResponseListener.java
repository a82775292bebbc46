/*
 * Parses one page of the category list, appends an AnimeItem per array entry to the activity's
 * items list and updates the grid. The first page creates the adapter and attaches it together
 * with the layout manager. Later pages refresh the existing adapter, set noMorePages once
 * currentPage reaches maxPage and clear loading. pageNumber advances after each page that parses
 * without a JSON error.
 */
package com.dravinor.day.Server_YA.Activity;

import android.util.Log;
import android.view.View;

import app.list.AnimeListAdapter;

import crypto.StringDecoder;

import com.android.volley.Response;

import item.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListResponseListener implements Response.Listener {

    public final ListActivity_YA.LoadListTask task;

     public ListResponseListener(ListActivity_YA.LoadListTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(Object result) {
        JSONObject response = (JSONObject) result;
        try {
            JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(8836201920120911742L));


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                String type = obj.getString(StringDecoder.decode(8836201898646075262L));
                final String url = obj.getString(StringDecoder.decode(8836201851401435006L));
                final String title = obj.getString(StringDecoder.decode(8836201799861827454L));
                // Entry link is the activity's baseUrl, a decoded separator and the entry's url
                // field joined in that order.
                final String animeUrl=  task.activity.baseUrl + StringDecoder.decode(8836201778386990974L) + url;


                Log.d(StringDecoder.decode(8836201735437318014L), animeUrl);
                Log.d(StringDecoder.decode(8836201692487645054L),type);
                Log.d(StringDecoder.decode(8836201649537972094L),title);



                task.activity.items.add(new AnimeItem(animeUrl, type, title));


            }


            task.activity.progressBar.setVisibility(View.GONE);
            task.activity.bottomProgressBar.setVisibility(View.GONE);

            // pageNumber is 1 only for the first parsed response, so the adapter is created once
            // over items; loading is not cleared on this path.
            if (task.activity.pageNumber == 1) {

                task.activity. listAdapter = new AnimeListAdapter(task.activity, task.activity  .items);
                task.activity. recyclerView.setLayoutManager(task.activity. layoutManager);
                task.activity. recyclerView.setAdapter(task.activity. listAdapter);
            } else {
                if (task.activity. currentPage != 1) {
                    // Later pages add appendedItems to the adapter's animes list and then redraw
                    // the whole grid with notifyDataSetChanged.
                    task.activity. listAdapter.animes.addAll(task.activity. appendedItems);
                    task.activity. listAdapter.notifyDataSetChanged();
                }

                // Example: with maxPage 200, the response handled while currentPage is 200 sets
                // noMorePages, which isLastPage then reports to the scroll listener.
                if (task.activity. currentPage >= task.activity. maxPage) {
                    task.activity. noMorePages = true;

                }

                task.activity. loading = false;
            }

            task.activity.pageNumber++;

        } catch (JSONException e) {
            // pageNumber is not advanced on a JSON error, so the next request asks for the same
            // page again.
            e.printStackTrace();
            task.activity.progressBar.setVisibility(View.GONE);
            task.activity.bottomProgressBar.setVisibility(View.GONE);
            task.activity.loading = false;
        }
    }
}
