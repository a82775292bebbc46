package base;

import com.dravinor.day.Server_SM.Activity.SearchActivity_SM;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import app.net.RetryingPageCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

import tasks.PageCallback;

/**
 * R8-merged callback (owner, selector). 15: SearchActivity_SM.loadResults: the results page, in
 * the list page's form (tasks.PageCallback.cards), shown in the grid; none shows "no results", a
 * failed request the screen's no-internet text.
 */
public final class ActivityCallback implements Callback {
    public final Object owner;
    public final int selector;

    public ActivityCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 15: {
                SearchActivity_SM search = (SearchActivity_SM) owner;
                search.runOnUiThread(search::showNoInternet);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 15: {
                SearchActivity_SM search = (SearchActivity_SM) owner;
                ArrayList<AnimeItem> cards;
                try {
                    cards = PageCallback.cards(PageResolver.bodyOf(response), response.request().url().toString());
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                search.runOnUiThread(() -> {
                    search.adapter = RetryingPageCallback.showCards(search.adapter, () -> new ItemAdapter2(search,
                            search.results, 16), search.recyclerView, search.gridLayoutManager, search.results, cards,
                            search.progressAnimation);
                    RetryingPageCallback.noResults(search.messageText, search.results.isEmpty());
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
