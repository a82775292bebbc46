package loading;

import app.net.ScreenSteps;

import com.dravinor.day.Server_YO.Activity.Info_Activity_YO;

import core.AdCache;

import loaders.ServerLoader;

import runnables.AdRunnable;

/**
 * R8-merged listener (owner, selector) of the sites' data (ServerLoader 18), when the application
 * had none. 16 Info_Activity_YO: the data is kept on the application and the title is loaded
 * from YO's site (AdRunnable 3); without data the retry layout shows.
 */
public class LoadCallback implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public LoadCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 16: {
                Info_Activity_YO a = (Info_Activity_YO) owner;
                a.runOnUiThread(() -> {
                    if (!ScreenSteps.keepSites(a, cache)) {
                        Info_Activity_YO.showContent(a);
                        return;
                    }
                    new AdRunnable(a, cache.animeiat, 3).run();
                });
                break;
            }
            default:
                break;
        }
    }
}
