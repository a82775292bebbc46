package a4;

import app.net.ScreenSteps;

import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;

import core.AppConfig;
import core.ConfigLoader;

/**
 * R8-merged config callback (owner, selector). 7: Server_Activity_DS when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without one
 * the retry layout shows.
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
            case 7: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                if (!ScreenSteps.keepConfig(ds, config)) {
                    ds.runOnUiThread(() -> Server_Activity_DS.resetLoadingState(ds));
                    return;
                }
                ds.applyServerConfig(config);
                break;
            }
            default:
                break;
        }
    }
}
