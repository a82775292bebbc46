package callbacks;

import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;

import app.net.ScreenSteps;

import core.AdCache;

import handlers.HomeUiRunnable;

import loaders.ServerLoader;

/**
 * R8-merged listener (owner, selector).
 * 10: Info_Activity_FH when the application had no sites' data (ServerLoader 18): the data is
 * kept on the application and the title is read (HomeUiRunnable 1); without data the retry
 * layout shows.
 */
public final class SearchQueryListener implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public SearchQueryListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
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
