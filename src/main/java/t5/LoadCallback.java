package t5;

import app.net.ScreenSteps;

import com.dravinor.day.Server_SV.Activity.Info_Activity_SV;

import core.AdCache;

import f6.HomeTask;

import loaders.ServerLoader;

/**
 * R8-merged sites-data callback (owner, selector). 13: Info_Activity_SV when the application had
 * no sites' data yet: the data is kept on the application and the site's settings are asked for
 * (HomeTask 11); without data the retry panel shows.
 */
public final class LoadCallback implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public LoadCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 13:
                caseSvInfo(cache);
                break;
            default:
                break;
        }
    }

    private void caseSvInfo(AdCache cache) {
        Info_Activity_SV sv = (Info_Activity_SV) owner;
        if (!ScreenSteps.keepSites(sv, cache)) {
            sv.runOnUiThread(() -> Info_Activity_SV.showRetry(sv));
            return;
        }
        new HomeTask(sv, cache.stardima, 11).run();
    }
}
