/*
 * Turns one JSON page of search results into ItemInfo entries in the dialog's results list and
 * refreshes the grid. Each entry's image path is prefixed with one of the two host fields, and its
 * slug with the cima4u host to form the content link. Page 1 builds and attaches the adapter;
 * later pages update the flags and may append moreResults. On success page goes up by one, so the
 * next PageLoadTask asks for the next page.
 */
package app.home10;

import android.view.View;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;

import anime.list2.ListItemAdapter;
import app.network.Response;
import model.ItemInfo;

public final class PageResponseListener implements Response.Listener {
    public final SearchDialogFragment.PageLoadTask task;

    public PageResponseListener(SearchDialogFragment.PageLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject object = (JSONObject) response;
        try {

            JSONArray data = object.getJSONArray("data");

            // A missing key in any entry throws JSONException, and the entries added before it
            // remain.
            for (int index = 0; index < data.length(); index++) {

                JSONObject json = data.getJSONObject(index);

                String title = json.getString("name");
                String iconUrl = json.getString("image");
                String contentKey = json.getString("slug");
                String website = json.getString("translate_type");

                // A path containing "template" takes the TV host, one containing "wp-content"
                // takes the main host, and any other value is kept as given; e.g.
                // "/template/x.jpg" becomes cima4uTvDomain + "/template/x.jpg".
                if (iconUrl.contains("template")) {
                    iconUrl = task.dialog.cima4uTvDomain + iconUrl;
                } else if (iconUrl.contains("wp-content")) {
                    iconUrl = task.dialog.cima4uDomain + iconUrl;
                }
                String content = task.dialog.cima4uDomain + contentKey;

                task.dialog.results.add(new ItemInfo(iconUrl, title, content, website));
            }
            task.dialog.progressBar.setVisibility(View.GONE);
            task.dialog.loadingView.setVisibility(View.GONE);

            // Only the first page sets the layout manager and adapter; later pages reuse the
            // adapter set here.
            if (task.dialog.page == 1) {
                ArrayList<ItemInfo> arrayList = task.dialog.results;
                FragmentActivity activity = task.dialog.getActivity();
                ListItemAdapter listAdapter1 = new ListItemAdapter(activity, arrayList);
                task.dialog.adapter = listAdapter1;
                task.dialog.recyclerView.setLayoutManager(task.dialog.layoutManager);
                task.dialog.recyclerView.setAdapter(task.dialog.adapter);
            } else {
                if (task.dialog.scrollPage != 1) {
                    ListItemAdapter listAdapter2 = task.dialog.adapter;
                    ArrayList<ItemInfo> arrayList2 = task.dialog.moreResults;
                    listAdapter2.items.addAll(arrayList2);
                    listAdapter2.notifyDataSetChanged();
                }
                // Once scrollPage reaches maxScrollPages (200), allLoaded is set and stays set.
                if (task.dialog.scrollPage >= task.dialog.maxScrollPages) {
                    task.dialog.allLoaded = true;
                }
                task.dialog.loading = false;
            }
            // Raised only after a parse with no exception, so a failed page is requested again
            // with the same number.
            task.dialog.page++;

        } catch (JSONException e) {
            // A malformed page hides the progress bar and loading view, and clears loading.
            task.dialog.progressBar.setVisibility(View.GONE);
            task.dialog.loadingView.setVisibility(View.GONE);
            task.dialog.loading = false;
            e.printStackTrace();
        }
    }
}
