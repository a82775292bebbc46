package a4;

import app.net.ScreenSteps;

import android.net.Uri;

import com.dravinor.day.Server_BO.Activity.Info_Activity_BO;
import com.dravinor.day.Server_FO.Activity.SearchActivity_FO;

import core.AdCache;

import loaders.ServerLoader;

import search.SearchFieldListener;

/**
 * R8-merged listener (owner, selector): the query listener of SearchActivity_FO (12) and the sites'
 * data listener (ServerLoader 18) of Info_Activity_BO (0).
 * 0 Info_Activity_BO, when the application had no data: the data is kept on the application and
 * the title is loaded from BO's site (DelayedAction 4); without data the retry layout shows.
 */
public class SearchQueryListener extends SearchFieldListener implements ServerLoader.Callback {
    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 0:
                sitesInfoBo(cache);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 12:
                return searchFo(query);
            default:
                return false;
        }
    }

    private void sitesInfoBo(AdCache cache) {
        Info_Activity_BO a = (Info_Activity_BO) owner;
        a.runOnUiThread(() -> {
            if (!ScreenSteps.keepSites(a, cache)) {
                Info_Activity_BO.showRetry(a);
                return;
            }
            new DelayedAction(a, cache.witcher, 4).run();
        });
    }

    /**
     * SearchActivity_FO: a submitted word (URL-encoded into urlSuffix) starts a new search from the
     * first page, the old results go; an empty word sends nothing.
     */
    private boolean searchFo(String query) {
        SearchActivity_FO a = (SearchActivity_FO) owner;
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        a.urlSuffix = Uri.encode(query.trim());
        a.pageNumber = 1;
        a.exhausted = false;
        a.loading = true;
        restart(a.items, a.resultAdapter, a.loading_art);
        SearchActivity_FO.loadDetailPage(a);
        return true;
    }
}
