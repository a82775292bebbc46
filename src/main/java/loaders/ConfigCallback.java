package loaders;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;
import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;
import com.dravinor.day.Utils.MyApplication;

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
                if (config == null) {
                    jo.runOnUiThread(() -> Server_Activity_JO.showRetryLayout(jo));
                    return;
                }
                MyApplication app = (MyApplication) jo.getApplication();
                if (app.config == null) {
                    app.config = config;
                }
                jo.applyConfig(config);
                break;
            }
            case 7: {
                Server_Activity_SM sm = (Server_Activity_SM) owner;
                if (config == null) {
                    sm.runOnUiThread(() -> Server_Activity_SM.showRetryLayout(sm));
                    return;
                }
                MyApplication app = (MyApplication) sm.getApplication();
                if (app.config == null) {
                    app.config = config;
                }
                sm.applySettings(config);
                break;
            }
            default:
                break;
        }
    }
}
