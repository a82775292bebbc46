package config;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;

import app.net.ScreenSteps;

import core.AppConfig;
import core.ConfigLoader;

/**
 * R8-merged config callback (owner, selector). 17: Server_Activity_HB when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without
 * one the retry layout shows.
 */
public final class ConfigCallback implements ConfigLoader.Callback {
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
}
