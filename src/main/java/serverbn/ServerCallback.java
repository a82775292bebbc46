package serverbn;

import app.net.ScreenSteps;

import com.dravinor.day.Server_BN.Activity.Server_Activity_BN;

import core.AppConfig;
import core.ConfigLoader;

import i2.a_2;
import k2.b_2;

import listeners.RequestListener;

/**
 * Server_Activity_BN's callback (owner), of two loads: the config, when the application had none
 * (kept on the application and applied; without one the retry layout shows), and the episode's
 * page in server mode 3 (read as in mode 1, listeners.RequestListener 25).
 */
public class ServerCallback implements ConfigLoader.Callback, b_2 {
    public final Server_Activity_BN owner;

    public ServerCallback(Server_Activity_BN owner) {
        this.owner = owner;
    }

    @Override
    public void onConfig(AppConfig config) {
        if (!ScreenSteps.keepConfig(owner, config)) {
            owner.runOnUiThread(() -> Server_Activity_BN.showRetry(owner));
            return;
        }
        owner.applyConfig(config);
    }

    @Override
    public void f(String response) {
        RequestListener.linksBn(owner, response);
    }

    @Override
    public void b(a_2 error) {
        RequestListener.failBn(owner);
    }
}
