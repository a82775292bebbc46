package loaders;

import app.net.ScreenSteps;

import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

import core.AppConfig;

/**
 * R8-merged config callback (owner, selector). 21: Server_Activity_JO when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without
 * one the retry layout shows (callbacks.ConfigCallback's case).
 * 7: Server_Activity_SM, the same: kept on the application and applied (applySettings); its own
 * case, as callbacks.ConfigCallback's 7 is Server_Activity_DS's.
 */
public final class ConfigCallback extends callbacks.ConfigCallback {
    public ConfigCallback(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public void onConfig(AppConfig config) {
        switch (selector) {
            case 7: {
                Server_Activity_SM sm = (Server_Activity_SM) owner;
                if (!ScreenSteps.keepConfig(sm, config)) {
                    sm.runOnUiThread(() -> Server_Activity_SM.showRetryLayout(sm));
                    return;
                }
                sm.applySettings(config);
                break;
            }
            default:
                super.onConfig(config);
                break;
        }
    }
}
