package home;

import app.net.ScreenSteps;

import com.dravinor.day.Server_FS.Activity.Info_Activity_FS;

import core.AdCache;

import loaders.ServerLoader;

import runners.HomeLoadRunnable;

/**
 * R8-merged callback (owner, selector) of the sites' data (ServerLoader 18).
 * 12: Info_Activity_FS when the application had no sites' data yet: the data is kept on the
 * application and the title is loaded from the site's address (fasel, HomeLoadRunnable 13);
 * without data the retry layout shows.
 */
public final class HomeConfigCallback implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public HomeConfigCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 12: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                info.runOnUiThread(() -> {
                    if (!ScreenSteps.keepSites(info, cache)) {
                        Info_Activity_FS.showRetry(info);
                        return;
                    }
                    new HomeLoadRunnable(info, cache.fasel, 13).run();
                });
                break;
            }
            default:
                break;
        }
    }
}
