package callbacks;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_SM.Activity.SearchActivity_SM;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import resolvers.HostLinkCallback;

import search.SearchFieldListener;

/**
 * R8-merged listener (owner, selector).
 * 9: SearchActivity_SM's query listener: a submitted word starts a new search, the site's address
 * + the search path + the word (an empty word sends nothing).
 * 10: Server_Activity_SM.openStreamExtractor: a host answer, listed as a link
 * (resolvers.HostLinkCallback).
 */
public final class ActivityListener extends HostLinkCallback implements SearchView.OnQueryTextListener {
    public ActivityListener(Object owner, int selector) {
        super(owner, null, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 9: {
                SearchActivity_SM search = (SearchActivity_SM) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                search.searchQuery = query.trim();
                search.currentPage.set(1);
                SearchFieldListener.restart(search.results, search.adapter, search.progressAnimation);
                search.loadResults(search.mainUrl + search.searchPath
                        + URLEncoder.encode(search.searchQuery, StandardCharsets.UTF_8));
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
