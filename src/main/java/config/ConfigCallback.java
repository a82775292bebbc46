package config;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;
import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;

import app.net.ScreenSteps;

import core.AdCache;
import core.AppConfig;
import core.ConfigLoader;

import loaders.ServerLoader;

import tasks.HomeDataTask;

/**
 * R8-merged config callback (owner, selector). 17: Server_Activity_HB when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without
 * one the retry layout shows.
 * 13: Info_Activity_SO when the application had no sites' data (ServerLoader 18): it is kept on
 * the application and the site's address (seedrama) goes to HomeDataTask; without it the retry
 * panel shows.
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
            case 17:
                caseHbServer(config);
                break;
            default:
                break;
        }
    }

    private void caseHbServer(AppConfig config) {
        Server_Activity_HB hb = (Server_Activity_HB) owner;
        if (ScreenSteps.keepConfig(hb, config)) {
            hb.applyConfig(config);
        } else {
            hb.runOnUiThread(() -> Server_Activity_HB.showRetryState(hb));
        }
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 13:
                caseSoInfo(cache);
                break;
            default:
                break;
        }
    }

    private void caseSoInfo(AdCache cache) {
        Info_Activity_SO info = (Info_Activity_SO) owner;
        if (ScreenSteps.keepSites(info, cache)) {
            new HomeDataTask(info, cache.seedrama, 25).run();
        } else {
            info.runOnUiThread(() -> Info_Activity_SO.showRetry(info));
        }
    }
}
