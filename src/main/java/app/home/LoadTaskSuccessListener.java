/*
 * Handles a successful search results page. It reads a top-level array, turns each entry into an
 * AnimeItem in the fragment's results, drops items whose category contains a filter string, and
 * hides both progress indicators. On the first request page it creates the AnimeAdapter and
 * attaches it with the grid layout. On later pages it appends pendingResults to the adapter, marks
 * the last page at maxPages, and clears loading, which isLoading reports to the scroll listener.
 * requestPage advances only after a response parses without error.
 */
package app.home;

import android.view.View;

import crypto.StringDecoder;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class LoadTaskSuccessListener implements Response.Listener {

    public final SearchDialogFragment.LoadTask task;

    public LoadTaskSuccessListener(final SearchDialogFragment.LoadTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(final Object o) {
        final JSONObject response = (JSONObject) o;
        try {
            // A missing key throws JSONException. The catch hides the progress indicators and
            // clears loading, and requestPage is not advanced, so the next request asks for the
            // same page.
            final JSONArray res =
                    response.getJSONArray(StringDecoder.decode(8836774800038721406L));
            // An empty array adds nothing but still counts as a page. requestPage advances, and on
            // page one an adapter over the current results is attached.
            for (int i = 0; i < res.length(); i++) {
                final JSONObject currentObject = res.getJSONObject(i);
                final String category =
                        currentObject.getString(StringDecoder.decode(8836774778563884926L));
                final String name = currentObject
                        .getString(StringDecoder.decode(8836774765678983038L));
                final String year = currentObject
                        .getString(StringDecoder.decode(8836774744204146558L));
                final String desc = currentObject
                        .getString(StringDecoder.decode(8836774718434342782L));
                final String plot = currentObject
                        .getString(StringDecoder.decode(8836774654009833342L));
                final String genre = currentObject
                        .getString(StringDecoder.decode(8836774632534996862L));
                final String rating = currentObject
                        .getString(StringDecoder.decode(8836774593880291198L));
                final String imageUrl = currentObject
                        .getString(StringDecoder.decode(8836774550930618238L));

                task.fragment.results.add(new AnimeItem(category, name, year, desc, plot, genre, rating, imageUrl));

                for (final java.util.Iterator<AnimeItem> it =
                     task.fragment.results.iterator(); it.hasNext(); ) {
                    final AnimeItem item = it.next();
                    // The filter scans all of results after each add, so items from earlier pages
                    // are checked again too.
                    if (item.category.contains(StringDecoder.decode(8836774525160814462L))) {
                        it.remove();
                    }
                }
            }

            task.fragment.progressBar.setVisibility(View.GONE);
            task.fragment.spinKit.setVisibility(View.GONE);

            // requestPage, not pageNumber, picks the branch. It is 1 only until the first response
            // parses, so later responses reuse the adapter built here.
            if (task.fragment.requestPage == 1) {
                final java.util.ArrayList<model.AnimeItem> list =
                        task.fragment.results;
                task.fragment.resultsAdapter = new app.anime.episodes.AnimeAdapter(
                        task.fragment.getActivity(), list);

                task.fragment.resultsView
                        .setLayoutManager(task.fragment.gridLayoutManager);
                task.fragment.resultsView.setAdapter(task.fragment.resultsAdapter);
            } else {
                // loadMore raises pageNumber before the request is sent, so a scroll-triggered
                // page sees 2 or more here.
                if (task.fragment.pageNumber != 1) {
                    task.fragment.resultsAdapter.items
                            .addAll(task.fragment.pendingResults);
                    task.fragment.resultsAdapter.notifyDataSetChanged();
                }
                // Example: maxPages is 200, so a response arriving while pageNumber is 200 sets
                // lastPage, and isLastPage then reports true to the scroll listener.
                if (task.fragment.pageNumber >= task.fragment.maxPages) {
                    task.fragment.lastPage = true;
                }

                task.fragment.loading = false;
            }

            task.fragment.requestPage += 1;
        } catch (final JSONException e) {
            task.fragment.progressBar.setVisibility(View.GONE);
            task.fragment.spinKit.setVisibility(View.GONE);
            task.fragment.loading = false;
            e.printStackTrace();
        }
    }
}
