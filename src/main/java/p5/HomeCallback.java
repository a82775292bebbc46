package p5;

import com.dravinor.day.Server_SA.Activity.Info_Activity_SA;

import app.net.ScreenSteps;

import core.AdCache;

import loaders.ServerLoader;

import t5.ShowHomeTask;

/**
 * R8-merged listener (owner, selector).
 * 6: Info_Activity_SA when the application had no sites' data (ServerLoader 18): the data is kept
 * on the application and the title is read (ShowHomeTask 16); without data the retry layout shows.
 */
public final class HomeCallback implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public HomeCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 6: {
                Info_Activity_SA info = (Info_Activity_SA) owner;
                info.runOnUiThread(() -> {
                    if (ScreenSteps.keepSites(info, cache)) {
                        new ShowHomeTask(info, cache.animeslayer, 16).run();
                    } else {
                        Info_Activity_SA.showRetry(info);
                    }
                });
                break;
            }
            default:
                break;
        }
    }
}
