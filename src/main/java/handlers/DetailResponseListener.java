package handlers;

import android.view.View;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_FS.Activity.List_Activity_FS;
import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;
import com.dravinor.day.Server_HB.Activity.List_Activity_HB;
import com.dravinor.day.Server_FO.Activity.SearchActivity_FO;
import com.dravinor.day.Server_MP.Activity.SearchActivity_MP;

import androidx.recyclerview.widget.RecyclerView;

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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of the list and search
 * screens, with retries: a failed page is asked for again while attempts[0] stays under ATTEMPTS
 * (listeners.DetailResponseListener is the same under another name, with its own cases).
 * The site's list format is nowhere in the tree; the plainest HTML form (cards): each link that
 * holds an image is a card, with its href, the image's data-src (or src) and the link's title
 * attribute (or the image's alt, or its text). A page with cards advances currentPage, an empty
 * page is the end (isReady).
 * 18: List_Activity_FS.fetchPage; a page that still fails shows the retry layout, whose button
 * asks for it again.
 * 19: SearchActivity_FS.loadSearchResults; a page that still fails shows the no-internet text.
 * 22: List_Activity_HB's page: each element the screen's flex_item selector picks is a card
 * (PageLoadCallback.cards). A page without cards is the end (loading); each page read advances
 * pageNumber, the page the next request asks for. A page that gives nothing shows the retry panel,
 * whose button asks for it again.
 * 15: SearchActivity_FO.loadDetailPage, 28: SearchActivity_MP.fetchDetail: a page of results (cards)
 * goes into the grid (cards open the server's Info screen, ItemAdapter2 15 / 17) unless the screen
 * asks another address by then (a new word); an empty page is the last one, "no results" shows
 * when there is none; a page that still fails shows the no-internet text.
 */
public class DetailResponseListener implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final u_2 client;
    public final w_2 request;
    public final int selector;

    public DetailResponseListener(Object owner, int[] attempts, u_2 client, w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    /** Asks for the page again while attempts[0] stays under ATTEMPTS; false once they are spent. */
    public boolean retry() {
        if (++attempts[0] < ATTEMPTS) {
            client.b(request).f(this);
            return true;
        }
        return false;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 18:
            case 19:
                if (retry()) {
                    return;
                }
                if (selector == 18) {
                    caseFsListFailed((List_Activity_FS) owner);
                } else {
                    SearchActivity_FS search = (SearchActivity_FS) owner;
                    search.runOnUiThread(() -> {
                        search.isLoading = false;
                        search.pageProgressBar.setVisibility(View.GONE);
                        search.showNoInternet();
                    });
                }
                break;
            case 22:
                if (!retry()) {
                    caseHbListFailed((List_Activity_HB) owner);
                }
                break;
            case 15:
                if (!retry()) {
                    caseFoSearchFailed((SearchActivity_FO) owner);
                }
                break;
            case 28:
                if (!retry()) {
                    caseMpSearchFailed((SearchActivity_MP) owner);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 18:
            case 19: {
                ArrayList<AnimeItem> items;
                try {
                    items = cards(Jsoup.parse(PageResolver.bodyOf(response), response.request().url().toString()));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                if (selector == 18) {
                    caseFsList((List_Activity_FS) owner, items);
                } else {
                    caseFsSearch((SearchActivity_FS) owner, items, call.request().url().toString());
                }
                break;
            }
            case 22:
                try {
                    caseHbList((List_Activity_HB) owner, PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                }
                break;
            case 15:
            case 28: {
                ArrayList<AnimeItem> items;
                try {
                    items = cards(Jsoup.parse(PageResolver.bodyOf(response), response.request().url().toString()));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                if (selector == 15) {
                    caseFoSearch((SearchActivity_FO) owner, items, call.request().url());
                } else {
                    caseMpSearch((SearchActivity_MP) owner, items, call.request().url());
                }
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** The search answer of the screen's current address (its word and page); another one is dropped. */
    private static void caseFoSearch(SearchActivity_FO search, ArrayList<AnimeItem> items, HttpUrl asked) {
        search.runOnUiThread(() -> {
            if (!asked.equals(HttpUrl.parse(search.mainUrl + search.getIntent().getStringExtra("detailUrl")
                    + search.urlSuffix + "&page=" + search.pageNumber))) {
                return;
            }
            search.resultAdapter = showPage(search, search.items, items, search.recyclerview, search.gridLayoutManager, 15,
                    search.loading_art, search.prog_search, search.text_oprea);
            search.exhausted = items.isEmpty();
            search.loading = false;
        });
    }

    private static void caseFoSearchFailed(SearchActivity_FO search) {
        search.runOnUiThread(() -> {
            search.loading = false;
            search.prog_search.setVisibility(View.GONE);
            search.showNoInternet();
        });
    }

    private static void caseMpSearch(SearchActivity_MP search, ArrayList<AnimeItem> items, HttpUrl asked) {
        search.runOnUiThread(() -> {
            if (!asked.equals(HttpUrl.parse(search.mainUrl + search.getIntent().getStringExtra("detailUrl")
                    + search.urlSuffix + "&page=" + search.pageIndex))) {
                return;
            }
            search.adapter = showPage(search, search.items, items, search.recyclerView, search.layoutManager, 17,
                    search.progressAnimation, search.paginationProgress, search.messageView);
            search.finished = items.isEmpty();
            search.loading = false;
        });
    }

    private static void caseMpSearchFailed(SearchActivity_MP search) {
        search.runOnUiThread(() -> {
            search.loading = false;
            search.paginationProgress.setVisibility(View.GONE);
            search.showNoInternet();
        });
    }

    /**
     * Adds a page of cards to a search grid (the first page sets it up; cards: ItemAdapter2 of the
     * page index), hides the loading views, and says "no results" when the grid stays empty.
     */
    private static ItemAdapter2 showPage(android.app.Activity screen, ArrayList shown, ArrayList<AnimeItem> page,
            RecyclerView grid, RecyclerView.LayoutManager layoutManager, int index, View loading, View pageBar, android.widget.TextView message) {
        ItemAdapter2 adapter = RetryingPageCallback.showCards((ItemAdapter2) grid.getAdapter(),
                () -> new ItemAdapter2(screen, shown, index), grid, layoutManager, shown, page, loading, pageBar);
        RetryingPageCallback.noResults(message, shown.isEmpty());
        return adapter;
    }

    private static void caseHbList(List_Activity_HB list, String body) {
        ArrayList<AnimeItem> items = PageLoadCallback.cards(body, list.flexItem);
        list.runOnUiThread(() -> {
            list.listConfig = RetryingPageCallback.showCards(list.listConfig, () -> new ItemAdapter2(list, list.items, 13),
                    list.recyclerView, list.gridLayoutManager, list.items, items, list.progressBar, list.progressAnimation);
            list.loading = items.isEmpty();
            list.pageNumber++;
            list.hasMore = false;
        });
    }

    private static void caseHbListFailed(List_Activity_HB list) {
        list.runOnUiThread(() -> {
            list.hasMore = false;
            retryPanel(list.progressBar, list.progressAnimation, list.checkLayout, list.retryButton, list::loadList);
        });
    }

    private static void caseFsListFailed(List_Activity_FS list) {
        list.runOnUiThread(() -> {
            list.isLoading = false;
            retryPanel(list.progressBar, list.loadingAnimation, list.checkLayout, list.retryButton, list::fetchPage);
        });
    }

    /** A page that still fails: the loading views hide and the retry panel shows; its button hides it and asks again. */
    public static void retryPanel(View bar, View animation, View panel, View button, Runnable again) {
        bar.setVisibility(View.GONE);
        animation.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            panel.setVisibility(View.GONE);
            animation.setVisibility(View.VISIBLE);
            again.run();
        });
    }

    private static void caseFsList(List_Activity_FS list, ArrayList<AnimeItem> items) {
        list.runOnUiThread(() -> {
            list.adapter = RetryingPageCallback.showCards(list.adapter, () -> new ItemAdapter2(list, list.loadedItems, 10),
                    list.recyclerView, list.gridLayoutManager, list.loadedItems, items, list.progressBar, list.loadingAnimation);
            if (items.isEmpty()) {
                list.isReady = true;
            } else {
                list.currentPage++;
            }
            list.isLoading = false;
        });
    }

    /** An answer for a word that is no longer the screen's (a new search began) is dropped. */
    private static void caseFsSearch(SearchActivity_FS search, ArrayList<AnimeItem> items, String address) {
        search.runOnUiThread(() -> {
            if (search.searchQuery == null || !address.contains(encode(search.searchQuery))) {
                return;
            }
            search.adapter = RetryingPageCallback.showCards(search.adapter, () -> new ItemAdapter2(search, search.results, 10),
                    search.recyclerView, search.gridLayoutManager, search.results, items, search.loadingAnimation, search.pageProgressBar);
            if (items.isEmpty()) {
                search.isReady = true;
            } else {
                search.currentPage++;
            }
            search.isLoading = false;
            RetryingPageCallback.noResults(search.messageText, search.results.isEmpty());
        });
    }

    static String encode(String word) {
        try {
            return java.net.URLEncoder.encode(word, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return word;
        }
    }

    /** The cards of an HTML list page (see the class comment). */
    public static ArrayList<AnimeItem> cards(Document page) {
        ArrayList<AnimeItem> items = new ArrayList<>();
        for (Element link : page.select("a[href]:has(img)")) {
            Element image = link.selectFirst("img");
            String src = image.hasAttr("data-src") ? image.absUrl("data-src") : image.absUrl("src");
            String title = !link.attr("title").isEmpty() ? link.attr("title")
                    : !image.attr("alt").isEmpty() ? image.attr("alt") : link.text().trim();
            items.add(new AnimeItem(link.absUrl("href"), title, src));
        }
        return items;
    }
}
