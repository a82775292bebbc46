package p5;

import com.dravinor.day.Server_PO.Activity.SearchActivity_PO;
import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;

import app.net.ScreenSteps;

import core.AdCache;

import loaders.ServerLoader;

import m5.HomeRunnable;

import search.SearchFieldListener;

/**
 * R8-merged listener (owner, selector).
 * 2: Info_Activity_RO when the application had no sites' data (ServerLoader 18): the data is kept
 * on the application and the title is read from the site (HomeRunnable 22); without data the
 * retry layout shows.
 * 1: SearchActivity_PO's query listener: a submitted word starts a new search from its first page
 * (the old results go); typing alone asks for nothing.
 */
public final class ActivityListener extends SearchFieldListener implements ServerLoader.Callback {
    public ActivityListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 2:
                caseRoInfo(cache);
                break;
            default:
                break;
        }
    }

    private void caseRoInfo(AdCache cache) {
        Info_Activity_RO info = (Info_Activity_RO) owner;
        info.runOnUiThread(() -> {
            if (ScreenSteps.keepSites(info, cache)) {
                new HomeRunnable(info, 22, cache.animezid).run();
            } else {
                Info_Activity_RO.showContent(info);
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 1:
                casePoSearch(query);
                return true;
            default:
                return false;
        }
    }

    /** PO's search: the word as the address's query ("?s=word", the page number follows). */
    private void casePoSearch(String query) {
        SearchActivity_PO a = (SearchActivity_PO) owner;
        a.searchSuffix = "?s=" + android.net.Uri.encode(query.trim());
        a.pageNumber = 1;
        a.loaded = false;
        a.isLoading = true;
        restart(a.results, a.itemAdapter, a.progressBarSearch);
        SearchActivity_PO.loadSearchPage(a);
    }
}
