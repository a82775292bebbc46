package callbacks;

import app.net.ScreenSteps;

import com.dravinor.day.Server_SM.Activity.Info_Activity_SM;

import core.AdCache;

import home.ApplyHomeTask;

import loaders.ServerLoader;

/**
 * R8-merged sites' data callback (owner, selector). 6: Info_Activity_SM when the application had
 * no sites' data yet: it is kept on the application and the site's address (wecima) goes to
 * ApplyHomeTask; without it the retry panel shows.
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
                Info_Activity_SM info = (Info_Activity_SM) owner;
                if (!ScreenSteps.keepSites(info, cache)) {
                    info.runOnUiThread(() -> Info_Activity_SM.showRetry(info));
                    return;
                }
                new ApplyHomeTask(info, cache.wecima, 3).run();
                break;
            }
            default:
                break;
        }
    }
}
