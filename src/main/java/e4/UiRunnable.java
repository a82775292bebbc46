package e4;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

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
                a.applovinAd = callbacks.UiRunnable.appLovin(a, a.applovinAd, a.applovinId, a.interstitialId);
                a.unityAd = callbacks.UiRunnable.unity(a, a.unityAd, a.adUnitId);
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
