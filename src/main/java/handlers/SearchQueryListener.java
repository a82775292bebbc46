package handlers;

import com.dravinor.day.Server_CM.Activity.Info_Activity_CM;
import com.dravinor.day.Utils.MyApplication;

import core.AdCache;
import core.AppConfig;
import core.ConfigLoader;

import loaders.ServerLoader;

/**
 * R8-merged loader callback (owner, selector), for the sites' data (ServerLoader 18) and the
 * config (ConfigLoader).
 * 4: Info_Activity_CM when the application had no sites' data yet: the data is kept on the
 * application and the title is loaded from the site's address (anime4up, DelayedAction 21);
 * without data the retry layout shows.
 */
public final class SearchQueryListener implements ServerLoader.Callback, ConfigLoader.Callback {
    public final Object owner;
    public final int selector;

    public SearchQueryListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 4:
                caseCmInfo((Info_Activity_CM) owner, cache);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfig(AppConfig config) {
    }

    private static void caseCmInfo(Info_Activity_CM info, AdCache cache) {
        info.runOnUiThread(() -> {
            if (cache == null) {
                Info_Activity_CM.showContent(info);
                return;
            }
            MyApplication app = (MyApplication) info.getApplication();
            if (app.adCache == null) {
                app.adCache = cache;
            }
            new DelayedAction(info, cache.anime4up, 21).run();
        });
    }
}
