package callback;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.List_ActivityJson_PM;
import com.dravinor.day.Server_PM.Activity.SearchActivity_PM;

import handlers.DetailResponseListener;

import http.CallWrapper;
import http.HttpClient2;

import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import org.json.JSONObject;

import v6.JsonPageCallback;

/**
 * R8-merged OkHttp callback (owner, retries, client, request, selector) of the PM grids: 1
 * List_ActivityJson_PM, 3 SearchActivity_PM; retries and reading as v6.JsonPageCallback. When the
 * call gives nothing, the list shows its retry panel and the search its no-internet text. The
 * site's pages are nowhere in the tree: their plainest form is a JSON array of items with the keys
 * the card reads (title, image, detailUrl). A page's items go into the screen's grid (cards open
 * Info_Activity_PM, ItemAdapter2 selector 4); an empty page is the last one. A search answer for
 * an older word is dropped.
 */
public final class DetailCallback extends JsonPageCallback {
    public final Object owner;
    /** The word a search call asked for. */
    public final String word;
    /** The items of the answer's page. */
    public final ArrayList<AnimeItem> page = new ArrayList<>();

    public DetailCallback(Object owner, int[] retries, HttpClient2 client, CallWrapper request, int selector) {
        super(retries, client, request, selector);
        this.owner = owner;
        this.word = owner instanceof SearchActivity_PM ? ((SearchActivity_PM) owner).urlSuffix : null;
    }

    @Override
    protected void take(int index, JSONObject o) {
        page.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
    }

    @Override
    protected void done() {
        switch (selector) {
            case 1: {
                List_ActivityJson_PM a = (List_ActivityJson_PM) owner;
                a.runOnUiThread(() -> {
                    a.progressAnimation.setVisibility(View.GONE);
                    a.progressBar.setVisibility(View.GONE);
                    a.adapter = show(a, a.items, a.recyclerView, a.layoutManager);
                    a.finished = page.isEmpty();
                    a.loading = false;
                });
                break;
            }
            case 3: {
                SearchActivity_PM a = (SearchActivity_PM) owner;
                a.runOnUiThread(() -> {
                    if (word != null && !word.equals(a.urlSuffix)) {
                        return;
                    }
                    a.progressAnimation.setVisibility(View.GONE);
                    a.paginationProgress.setVisibility(View.GONE);
                    a.adapter = show(a, a.items, a.recyclerView, a.layoutManager);
                    if (a.items.isEmpty()) {
                        a.messageView.setText(a.getString(R.string.no_results));
                        a.messageView.setVisibility(View.VISIBLE);
                    }
                    a.finished = page.isEmpty();
                    a.loading = false;
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void giveUp() {
        switch (selector) {
            case 1: {
                List_ActivityJson_PM a = (List_ActivityJson_PM) owner;
                a.runOnUiThread(() -> {
                    DetailResponseListener.retryPanel(a.progressBar, a.progressAnimation, a.checkLayout, a.retryButton, a::loadList);
                });
                break;
            }
            case 3: {
                SearchActivity_PM a = (SearchActivity_PM) owner;
                a.runOnUiThread(() -> {
                    a.paginationProgress.setVisibility(View.GONE);
                    a.loading = false;
                    a.showNoInternet();
                });
                break;
            }
            default:
                break;
        }
    }

    /** Adds the page to the grid's items; the first page sets the grid up. */
    ItemAdapter2 show(Activity a, ArrayList items, RecyclerView grid, RecyclerView.LayoutManager layoutManager) {
        ItemAdapter2 adapter = (ItemAdapter2) grid.getAdapter();
        int start = items.size();
        items.addAll(page);
        if (adapter == null) {
            adapter = new ItemAdapter2(a, items, 4);
            grid.setLayoutManager(layoutManager);
            grid.setAdapter(adapter);
        } else if (start == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(start, page.size());
        }
        return adapter;
    }
}
