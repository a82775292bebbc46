package g4;

import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;
import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;

import app.net.ScreenSteps;

import core.AdCache;
import core.AppConfig;
import core.ConfigLoader;

import loaders.ServerLoader;

import y4.ShowContentTask;

/**
 * R8-merged callback (owner, selector) of the config (ConfigLoader) and the sites' data
 * (ServerLoader 18).
 * 13: Server_Activity_FS when the application had no config yet: the config is kept on the
 * application and applied to the screen; without one the retry layout shows.
 * 16: Info_Activity_HB when the application had no sites' data: the data is kept on the
 * application and the title is read (ShowContentTask 1); without data the retry layout shows.
 */
public final class ConfigCallback implements ConfigLoader.Callback, ServerLoader.Callback {
    public final Object owner;
    public final int selector;

    public ConfigCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onConfig(AppConfig config) {
        switch (selector) {
            case 13:
                caseFsServer((Server_Activity_FS) owner, config);
                break;
            default:
                break;
        }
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

    private static void caseFsServer(Server_Activity_FS a, AppConfig config) {
        if (!ScreenSteps.keepConfig(a, config)) {
            a.runOnUiThread(() -> {
                a.loadingView.setVisibility(android.view.View.GONE);
                Server_Activity_FS.showCheckLayout(a);
            });
            return;
        }
        a.applyConfig(config);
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
