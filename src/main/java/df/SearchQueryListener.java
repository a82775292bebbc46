package df;

import android.net.Uri;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_BN.Activity.SearchActivity_BN;

import java.io.IOException;
import java.util.ArrayList;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import resolvers.SitePages;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector) of the search fields.
 * 24 SearchActivity_BN: the screen reads only the site's address (mainUrl), so the search itself is
 * here. The site's search is nowhere in the tree; the plainest form: GET mainUrl + SEARCH_PATH +
 * the word, a page in the list page's HTML form (resolvers.SitePages.htmlItems), one page. A word
 * sent replaces the results ("no results" when there is none); an empty word is ignored; a failed
 * call shows the screen's connection message.
 */
public class SearchQueryListener extends SearchFieldListener {
    public static final String SEARCH_PATH = "/search?q=";

    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 24:
                return searchBn(query);
            default:
                return false;
        }
    }

    private boolean searchBn(String query) {
        SearchActivity_BN a = (SearchActivity_BN) owner;
        if (query.trim().isEmpty()) {
            return true;
        }
        a.queryText = query;
        a.searchStatus.setVisibility(View.GONE);
        a.loadingAnim.setVisibility(View.VISIBLE);
        Request request;
        try {
            request = new Request.Builder().url(a.mainUrl + SEARCH_PATH + Uri.encode(query)).build();
        } catch (IllegalArgumentException e) {
            a.showNoInternet();
            return true;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                a.runOnUiThread(a::showNoInternet);
            }

            @Override
            public void onResponse(Call call, Response response) {
                SitePages.readHtmlPage(this, call, response, a, page -> showBn(a, page));
            }
        });
        return true;
    }

    private static void showBn(SearchActivity_BN a, ArrayList<AnimeItem> page) {
        a.results.clear();
        a.adapter = SitePages.addPage(a, a.adapter, a.searchRecycler, a.gridLayout, a.results, page, 22);
        a.loadingAnim.setVisibility(View.GONE);
        if (page.isEmpty()) {
            a.searchStatus.setText(R.string.no_results);
            a.searchStatus.setVisibility(View.VISIBLE);
        }
    }
}
