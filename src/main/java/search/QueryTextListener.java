package search;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.R;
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
public class QueryTextListener implements SearchView.OnQueryTextListener, Callback {
    public final Object owner;
    public final int selector;

    public QueryTextListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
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
                search.results.clear();
                if (search.adapter != null) {
                    search.adapter.notifyDataSetChanged();
                }
                search.statusText.setVisibility(View.GONE);
                search.progressView.setVisibility(View.VISIBLE);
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
    public boolean onQueryTextChange(String text) {
        return false;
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
                    if (search.adapter == null) {
                        search.adapter = new ItemAdapter2(search, search.results, 5);
                        search.recyclerView.setLayoutManager(search.layoutManager);
                        search.recyclerView.setAdapter(search.adapter);
                    }
                    search.results.addAll(items);
                    search.adapter.notifyDataSetChanged();
                    search.progressView.setVisibility(View.GONE);
                    if (items.isEmpty()) {
                        search.statusText.setText(search.getString(R.string.no_results));
                        search.statusText.setVisibility(View.VISIBLE);
                    }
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
        a.items.clear();
        if (a.adapter != null) {
            a.adapter.notifyDataSetChanged();
        }
        a.progressAnimation.setVisibility(View.VISIBLE);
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
        a.items.clear();
        if (a.adapter != null) {
            a.adapter.notifyDataSetChanged();
        }
        a.progressAnimation.setVisibility(View.VISIBLE);
        SearchActivity_MP.fetchDetail(a);
        return true;
    }

    private boolean submitSearchBo(String query) {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        if (query.trim().isEmpty()) {
            return true;
        }
        a.filterData = query;
        a.results.clear();
        if (a.searchAdapter != null) {
            a.searchAdapter.notifyDataSetChanged();
        }
        a.messageView.setVisibility(View.GONE);
        a.progressView.setVisibility(View.VISIBLE);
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
        search.results.clear();
        if (search.adapter != null) {
            search.adapter.notifyDataSetChanged();
        }
        search.progressAnimation.setVisibility(View.VISIBLE);
        SearchActivity_RO.loadSearchPage(search);
        return true;
    }
}
