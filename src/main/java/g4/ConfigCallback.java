package g4;

import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;

import app.net.ScreenSteps;

import core.AdCache;

import loaders.ServerLoader;

import y4.ShowContentTask;

/**
 * R8-merged listener (owner, selector).
 * 16: Info_Activity_HB when the application had no sites' data (ServerLoader 18): the data is
 * kept on the application and the title is read (ShowContentTask 1); without data the retry
 * layout shows.
 */
public final class ConfigCallback implements ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public ConfigCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 16:
                caseHbInfo(cache);
                break;
            default:
                break;
        }
    }

    private void caseHbInfo(AdCache cache) {
        Info_Activity_HB info = (Info_Activity_HB) owner;
        info.runOnUiThread(() -> {
            if (ScreenSteps.keepSites(info, cache)) {
                new ShowContentTask(info, cache.animhq, 1).run();
            } else {
                Info_Activity_HB.showRetryLayout(info);
            }
        });
    }
}
