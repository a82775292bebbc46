package p5;

import app.net.ScreenSteps;

import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;

import core.AppConfig;
import core.ConfigLoader;

/**
 * R8-merged config callback (owner, selector). 14: Server_Activity_SO when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without
 * one the retry panel shows.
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
            case 14:
                caseSoServer(config);
                break;
            default:
                break;
        }
    }

    private void caseSoServer(AppConfig config) {
        Server_Activity_SO so = (Server_Activity_SO) owner;
        if (ScreenSteps.keepConfig(so, config)) {
            so.applyAppConfig(config);
        } else {
            so.runOnUiThread(() -> {
                so.loadingView.setVisibility(android.view.View.GONE);
                Server_Activity_SO.showRetryState(so);
            });
        }
    }
}
