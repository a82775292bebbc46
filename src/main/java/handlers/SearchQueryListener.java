package handlers;

import app.net.ScreenSteps;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;
import com.dravinor.day.Server_CM.Activity.Info_Activity_CM;

import core.AdCache;
import core.AppConfig;
import core.ConfigLoader;

import loaders.ServerLoader;

/**
 * R8-merged listener (owner, selector): the sites' data listener (ServerLoader 18) of
 * Info_Activity_CM (4) and the config listener (ConfigLoader) of Server_Activity_BO (1).
 * 4: Info_Activity_CM when the application had no sites' data yet: the data is kept on the
 * application and the title is loaded from the site's address (anime4up, DelayedAction 21);
 * without data the retry layout shows.
 * 1 Server_Activity_BO, when the application had no config yet: the config is kept on the
 * application, its ad values go to the screen and the server list is loaded (UiRunnable 1);
 * without one the retry layout shows.
 */
public class SearchQueryListener implements ServerLoader.Callback, ConfigLoader.Callback {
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
        switch (selector) {
            case 1:
                configServerBo(config);
                break;
            default:
                break;
        }
    }

    private static void caseCmInfo(Info_Activity_CM info, AdCache cache) {
        info.runOnUiThread(() -> {
            if (!ScreenSteps.keepSites(info, cache)) {
                Info_Activity_CM.showContent(info);
                return;
            }
            new DelayedAction(info, cache.anime4up, 21).run();
        });
    }

    private void configServerBo(AppConfig config) {
        Server_Activity_BO a = (Server_Activity_BO) owner;
        if (!ScreenSteps.keepConfig(a, config)) {
            a.runOnUiThread(() -> Server_Activity_BO.showRetryButton(a));
            return;
        }
        a.adUnityKey = config.adUnityKey;
        a.adApplovinKey = config.adApplovinKey;
        a.applovinKey = config.applovinKey;
        a.adPageType = config.adPageType;
        a.runOnUiThread(new UiRunnable(a, 1));
    }
}
