package p5;

import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;

import app.net.ScreenSteps;

import core.AdCache;

import loaders.ServerLoader;

import m5.HomeRunnable;

/**
 * R8-merged listener (owner, selector).
 * 2: Info_Activity_RO when the application had no sites' data (ServerLoader 18): the data is kept
 * on the application and the title is read from the site (HomeRunnable 22); without data the
 * retry layout shows.
 */
public final class ActivityListener implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public ActivityListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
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
}
