package app.search2;

import static crypto.StringDecoder.decode;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.episodes2.CategoryAdapter;
import app.models2.ListItemModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

// Parses the info items and adds them to pageItems
public final class ListSuccessListener implements Response.Listener
{
    public final SearchDialogFragment.PageLoadTask task;

    public ListSuccessListener(SearchDialogFragment.PageLoadTask task)
    {
        this.task = task;
    }

    @Override
    public final void onResponse(Object result)
    {
        final JSONObject json = (JSONObject) result;

        try {
            final JSONArray infoArray =
                    json.getJSONArray(decode(8836662490938898302L));

            for (int j = 0; j < infoArray.length(); j++) {
                final JSONObject item = infoArray.getJSONObject(j);

                final String name = item.getString(decode(8836662469464061822L));
                String image = item.getString(decode(8836662447989225342L));
                final String url = item.getString(decode(8836662422219421566L));
                final String category = item.getString(decode(8836662400744585086L));

                if (image.contains(decode(8836662336320075646L))) {
                    // Prefix the image path with the category value
                    final String fullImageUrl = task.fragment.category + image;
                    image = null;

                    try {
                        image = fullImageUrl.replaceAll(decode(8836662289075435390L), decode(8836662185996220286L));

                        System.out.println(decode(8836662177406285694L) + image);
                    } catch (Exception e) {
                        System.err.println(decode(8836662112981776254L) + e.getMessage());
                    }
                }

                // Build the full info URL by combining category with the info URL
                final String fullInfoUrl = task.fragment.category + url;

                // Create the ListItemModel and add it to the items list
                final ListItemModel infoModel = new ListItemModel(image, name, fullInfoUrl, category);
                task.fragment.pageItems.add(infoModel);
            }

            // Hide loading indicators
            final SearchDialogFragment fragment = task.fragment;
            fragment.loadingBar.setVisibility(View.GONE);
            fragment.loadingSpinner.setVisibility(View.GONE);

            // Handle the UI updates based on the current page
            if (fragment.requestPage == 1) {
                // First page - initialize the adapter
                final ArrayList<ListItemModel> pageItemsRef = fragment.pageItems;
                final FragmentActivity activity = fragment.getActivity();
                final CategoryAdapter adapterObj = new CategoryAdapter(activity, pageItemsRef);

                fragment.resultAdapter = adapterObj;
                fragment.recyclerView.setLayoutManager(fragment.layoutManager);
                fragment.recyclerView.setAdapter(fragment.resultAdapter);
            } else {
                // Additional pages - append to existing adapter
                if (fragment.currentPage != 1) {
                    final CategoryAdapter adapter = fragment.resultAdapter;
                    final ArrayList<ListItemModel> cachedRef = fragment.cachedItems;
                    adapter.items.addAll(cachedRef);
                    adapter.notifyDataSetChanged();
                }

                // Check if we've reached the last page
                if (fragment.currentPage >= fragment.pageSize) {
                    fragment.isLastPage = true;
                }

                // Mark loading as complete for next page loads
                fragment.isLoading = false;
            }

            // Increment the request page counter for the next load
            fragment.requestPage++;

        } catch (JSONException e) {
            task.fragment.loadingBar.setVisibility(View.GONE);
            task.fragment.loadingSpinner.setVisibility(View.GONE);
            task.fragment.isLoading = false;
            e.printStackTrace();
        }
    }
}
