package config;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;

import app.net.ScreenSteps;

import core.AppConfig;

/**
 * R8-merged config callback (owner, selector). 17: Server_Activity_HB when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without
 * one the retry layout shows; its own case, as callbacks.ConfigCallback's 17 is Server_Activity_YO's.
 * 13: Info_Activity_SO when the application had no sites' data (ServerLoader 18): it is kept on
 * the application and the site's address (seedrama) goes to HomeDataTask; without it the retry
 * panel shows (callbacks.ConfigCallback's case).
 */
public final class ConfigCallback extends callbacks.ConfigCallback {
    public ConfigCallback(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public void onConfig(AppConfig config) {
        switch (selector) {
            case 17:
                caseHbServer(config);
                break;
            default:
                super.onConfig(config);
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
