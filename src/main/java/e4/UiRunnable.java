package e4;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import core.AppLovinAd;
import core.UnityAd;

/**
 * R8-merged Runnable (owner, selector) of Server_Activity_CM, run on its thread.
 * 0: the config is in; the ad helpers it names are made when the config came after onCreate, and
 * the server config is loaded (loadServerConfig).
 * 2 showContentOnUi: the server rows changed (HostHandler.show).
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public UiRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Server_Activity_CM a = (Server_Activity_CM) owner;
        switch (selector) {
            case 0:
                if (a.applovinAd == null && a.applovinId != null && a.applovinId.contains("applovin")) {
                    a.applovinAd = new AppLovinAd(a, a.interstitialId);
                }
                if (a.unityAd == null && a.adUnitId != null && a.adUnitId.contains("unity")) {
                    a.unityAd = new UnityAd(a);
                }
                Server_Activity_CM.loadServerConfig(a);
                break;
            case 2:
                HostHandler.show(a);
                break;
            default:
                break;
        }
    }
}
