package callbacks;

import com.dravinor.day.Server_DS.Activity.SearchActivity_DS;
import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;

import app.net.ScreenSteps;

import core.AdCache;

import handlers.HomeUiRunnable;

import loaders.ServerLoader;

import search.SearchFieldListener;

/**
 * R8-merged listener (owner, selector): the query listener of the search screens and the sites'
 * data listener (ServerLoader 18) of the Info screens.
 * 6: SearchActivity_DS: a submitted word starts a new search, its first page (the word, URL-
 * encoded, is the screen's subPath, which loadSearchPage puts in the address); an empty word
 * sends nothing.
 * 10: Info_Activity_FH when the application had no sites' data: the data is kept on the
 * application and the title is read (HomeUiRunnable 1); without data the retry layout shows.
 */
public final class SearchQueryListener extends SearchFieldListener implements ServerLoader.Callback {
    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 6: {
                SearchActivity_DS search = (SearchActivity_DS) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                search.subPath = android.net.Uri.encode(query.trim());
                search.page = 1;
                search.noMorePages = false;
                search.loading = true;
                restart(search.results, search.adapter, search.progressAnim);
                SearchActivity_DS.loadSearchPage(search);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 10:
                caseFhInfo(cache);
                break;
            default:
                break;
        }
    }

    private void caseFhInfo(AdCache cache) {
        Info_Activity_FH info = (Info_Activity_FH) owner;
        info.runOnUiThread(() -> {
            if (ScreenSteps.keepSites(info, cache)) {
                new HomeUiRunnable(info, cache.ifushaar, 1).run();
            } else {
                Info_Activity_FH.showRetry(info);
            }
        });
    }
}
