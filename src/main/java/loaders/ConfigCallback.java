package loaders;

import app.net.ScreenSteps;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;
import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

import core.AppConfig;
import core.ConfigLoader;

/**
 * R8-merged config callback (owner, selector). 21: Server_Activity_JO when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without
 * one the retry layout shows.
 * 7: Server_Activity_SM, the same: kept on the application and applied (applySettings).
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
            case 21: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                if (!ScreenSteps.keepConfig(jo, config)) {
                    jo.runOnUiThread(() -> Server_Activity_JO.showRetryLayout(jo));
                    return;
                }
                jo.applyConfig(config);
                break;
            }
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
                break;
        }
    }
}
