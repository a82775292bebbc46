package search;

import android.net.Uri;
import android.view.View;

import com.dravinor.day.Server_BO.Activity.SearchActivity_BO;
import com.dravinor.day.Server_CM.Activity.SearchActivity_CM;
import com.dravinor.day.Server_PM.Activity.SearchActivity_PM;
import com.dravinor.day.Server_MP.Activity.SearchActivity_MP;
import com.dravinor.day.Server_RO.Activity.SearchActivity_RO;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import app.net.RetryingPageCallback;

import listeners.DetailResponseListener;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;

import resolvers.PageResolver;

/**
 * R8-merged query listener (owner, selector) of the search screens, also the callback of the
 * search it sends.
 * 3: SearchActivity_RO: a word starts a new search from its first page; the word, URL-encoded, is
 * the searchSuffix that loadSearchPage puts after the search path (the "detailUrl" extra). An
 * empty word sends nothing and leaves the results as they are.
 * 25: SearchActivity_PM. 23: SearchActivity_MP, the same.
 * 27 SearchActivity_BO: a word sent is the search's FilterData; the earlier results go and the
 * site is asked for the word in the category type of the page's extras (type_anime). An empty
 * word is ignored.
 * 29: SearchActivity_CM. The site's search address is nowhere in the tree and the screen reads
 * none from its extras; the plainest form is the site's own search, mainUrl with the query ?s= the word,
 * whose answer is a list page read with the list's selectors (DetailResponseListener.cards). An
 * empty word sends nothing; an answer for an older word is dropped.
 */
public class QueryTextListener extends SearchFieldListener implements Callback {
    public QueryTextListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        switch (selector) {
            case 3:
                return caseRoSearch(text);
            case 25:
                return casePmSearch(text);
            case 23:
                return caseMpSearch(text);
            case 27:
                return submitSearchBo(text);
            case 29: {
                SearchActivity_CM search = (SearchActivity_CM) owner;
                HttpUrl site = search.mainUrl == null ? null : HttpUrl.parse(search.mainUrl);
                if (text == null || text.trim().isEmpty() || site == null) {
                    return true;
                }
                search.query = text.trim();
                restart(search.results, search.adapter, search.progressView);
                search.statusText.setVisibility(View.GONE);
                Request request = new Request.Builder()
                        .url(site.newBuilder().addQueryParameter("s", search.query).build())
                        .tag(String.class, search.query)
                        .build();
                new OkHttpClient().newCall(request).enqueue(this);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 29: {
                SearchActivity_CM search = (SearchActivity_CM) owner;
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
            case 29: {
                SearchActivity_CM search = (SearchActivity_CM) owner;
                ArrayList<AnimeItem> items;
                try {
                    items = DetailResponseListener.cards(Jsoup.parse(PageResolver.bodyOf(response), search.mainUrl),
                            search.dataListUrl, search.dataImageUrl, search.attrImageUrl);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                String word = call.request().tag(String.class);
                search.runOnUiThread(() -> {
                    if (word != null && !word.equals(search.query)) {
                        return;
                    }
                    search.adapter = RetryingPageCallback.showCards(search.adapter, () -> new ItemAdapter2(search,
                            search.results, 5), search.recyclerView, search.layoutManager, search.results, items,
                            search.progressView);
                    RetryingPageCallback.noResults(search.statusText, items.isEmpty());
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /**
     * SearchActivity_PM: a submitted word (URL-encoded into urlSuffix) starts a new search from the
     * first page, the old results go; an empty word sends nothing.
     */
    private boolean casePmSearch(String query) {
        SearchActivity_PM a = (SearchActivity_PM) owner;
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        a.urlSuffix = Uri.encode(query.trim());
        a.pageIndex = 1;
        a.finished = false;
        a.loading = true;
        restart(a.items, a.adapter, a.progressAnimation);
        SearchActivity_PM.fetchDetail(a);
        return true;
    }

    /** SearchActivity_MP: as PM's (a new word from the first page; an empty word sends nothing). */
    private boolean caseMpSearch(String query) {
        SearchActivity_MP a = (SearchActivity_MP) owner;
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        a.urlSuffix = Uri.encode(query.trim());
        a.pageIndex = 1;
        a.finished = false;
        a.loading = true;
        restart(a.items, a.adapter, a.progressAnimation);
        SearchActivity_MP.fetchDetail(a);
        return true;
    }

    private boolean submitSearchBo(String query) {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        if (query.trim().isEmpty()) {
            return true;
        }
        a.filterData = query;
        restart(a.results, a.searchAdapter, a.progressView);
        a.messageView.setVisibility(View.GONE);
        a.requestSearch(a.getIntent().getStringExtra("type_anime"));
        return true;
    }

    private boolean caseRoSearch(String query) {
        SearchActivity_RO search = (SearchActivity_RO) owner;
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        try {
            search.searchSuffix = URLEncoder.encode(query.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return true;
        }
        search.pageNumber = 1;
        search.loading = true;
        search.isDone = false;
        restart(search.results, search.adapter, search.progressAnimation);
        SearchActivity_RO.loadSearchPage(search);
        return true;
    }
}
