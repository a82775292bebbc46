package helpers;

import app.net.ScreenSteps;

import com.dravinor.day.Server_ZO.Activity.Info_Activity_ZO;

import core.AdCache;

import loaders.ServerLoader;

import runnables.HomeRunnable;

/**
 * R8-merged listener (owner, selector) of the sites' data (ServerLoader 18), when the application
 * had none. 19 Info_Activity_ZO: the data is kept on the application and the title is loaded
 * from ZO's site (HomeRunnable 25); without data the retry layout shows.
 */
public class TaskHelper implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public TaskHelper(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 19: {
                Info_Activity_ZO a = (Info_Activity_ZO) owner;
                a.runOnUiThread(() -> {
                    if (!ScreenSteps.keepSites(a, cache)) {
                        Info_Activity_ZO.showRetryState(a);
                        return;
                    }
                    new HomeRunnable(a, cache.movizhome, 25).run();
                });
                break;
            }
            default:
                break;
        }
    }
}
