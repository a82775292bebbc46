package query;

import com.dravinor.day.Server_FH.Activity.SearchActivity_FH;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector). 5: SearchActivity_FH: a word starts a new search
 * from its first page; the word, URL-encoded, is the detailSuffix that the search screen puts
 * after its search path (the "detailUrl" extra), read from the source check_server_fh names. An
 * empty word sends nothing and leaves the results as they are.
 */
public final class QueryListener extends SearchFieldListener {
    public QueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 5: {
                SearchActivity_FH search = (SearchActivity_FH) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                try {
                    search.detailSuffix = URLEncoder.encode(query.trim(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return true;
                }
                search.maxPage = 1;
                search.loading = false;
                search.hasMore = true;
                restart(search.items, search.searchAdapter, search.loadingAnimation);
                if (search.serverCheck.contains("1")) {
                    SearchActivity_FH.loadSearchPageOne(search);
                } else if (search.serverCheck.contains("2")) {
                    SearchActivity_FH.loadSearchPageTwo(search);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
