package listeners;

import android.view.View;

import com.dravinor.day.Server_HB.Activity.SearchActivity_HB;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import app.net.RetryingPageCallback;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

import resolvers.PageResolver;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector), also the callback of the search it sends.
 * 16: SearchActivity_HB: the site's search is nowhere in the tree; its plainest form is the
 * site's address with the word as "s" (mainUrl + "/?s=word"), answered by a list page whose cards
 * the screen's flex_item selector picks (PageLoadCallback.cards). An empty word sends nothing and
 * leaves the results as they are; an answer for an older word is dropped.
 */
public final class SearchQueryListener extends SearchFieldListener implements Callback {
    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 16: {
                SearchActivity_HB search = (SearchActivity_HB) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                search.searchValue = query.trim();
                restart(search.searchItems, search.searchConfig, search.progressAnimation);
                search.statusText.setVisibility(View.GONE);
                HttpUrl site = search.mainUrl == null ? null : HttpUrl.parse(search.mainUrl + "/");
                String address = site == null ? null : site.newBuilder().addQueryParameter("s", search.searchValue).build().toString();
                PageResolver.get(address, null, this);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 16: {
                SearchActivity_HB search = (SearchActivity_HB) owner;
                search.runOnUiThread(search::showConnectionError);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 16: {
                SearchActivity_HB search = (SearchActivity_HB) owner;
                String word = response.request().url().queryParameter("s");
                ArrayList<AnimeItem> items;
                try {
                    items = PageLoadCallback.cards(PageResolver.bodyOf(response), search.flexItem);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                search.runOnUiThread(() -> {
                    if (word != null && word.equals(search.searchValue)) {
                        search.searchConfig = RetryingPageCallback.showCards(search.searchConfig, () -> new ItemAdapter2(search,
                                search.searchItems, 13), search.recyclerView, search.gridLayoutManager, search.searchItems, items,
                                search.progressAnimation);
                        RetryingPageCallback.noResults(search.statusText, items.isEmpty());
                    }
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
