package query;

import android.net.Uri;
import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_SO.Activity.SearchActivity_SO;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import network.RetryCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector). 9: SearchActivity_SO: a word (searchQuery) starts a
 * new search, asked at mainUrl + the screen's detailUrl extra + the word + codePath, the list's
 * address form with the word in place of the offset; its answer is the list's JSON form
 * (network.RetryCallback.cards), shown as cards that open Info_Activity_SO ("no results" when
 * there is none). An answer for an earlier word is dropped; a failed one shows the connection
 * error. An empty word sends nothing and leaves the results as they are.
 */
public final class SearchQueryListener extends SearchFieldListener {
    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 9:
                caseSoSearch(query);
                return true;
            default:
                return false;
        }
    }

    private void caseSoSearch(String query) {
        SearchActivity_SO search = (SearchActivity_SO) owner;
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        String word = query.trim();
        search.searchQuery = word;
        restart(search.results, search.resultAdapter, search.loadingAnimation);
        search.emptyText.setVisibility(View.GONE);
        String url = search.mainUrl + search.getIntent().getStringExtra("detailUrl") + Uri.encode(word) + search.pathcode;
        PageResolver.get(url, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                search.runOnUiThread(() -> {
                    if (word.equals(search.searchQuery)) {
                        search.showNoInternet();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                ArrayList<AnimeItem> cards;
                try {
                    cards = RetryCallback.cards(PageResolver.bodyOf(response), search.name_remove);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                search.runOnUiThread(() -> {
                    if (!word.equals(search.searchQuery)) {
                        return;
                    }
                    search.resultAdapter = RetryingPageCallback.showCards(search.resultAdapter,
                            () -> new ItemAdapter2(search, search.results, 7), search.recyclerView,
                            search.gridLayoutManager, search.results, cards, search.loadingAnimation);
                    RetryingPageCallback.noResults(search.emptyText, cards.isEmpty());
                });
            }
        });
    }
}
