package server;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;

import core.AppLovinAd;
import core.UnityAd;

/**
 * R8-merged runnable (owner, selector) of Server_Activity_HB, run on its thread: 0 the found
 * links changed (callbacks.UiRunnable.rows: the list shows them, "no server" when a page gave
 * none); 1 applyConfig: the ad helpers the config names are made when it came after onCreate, and
 * the sources are loaded.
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
        Server_Activity_HB hb = (Server_Activity_HB) owner;
        switch (selector) {
            case 0:
                callbacks.UiRunnable.rows(hb, hb.recyclerView, hb.foundLinks, hb.loadingAnimation, 13);
                break;
            case 1:
                if (hb.appLovinAds == null && hb.adProviderB != null && hb.adProviderB.contains("applovin")) {
                    hb.appLovinAds = new AppLovinAd(hb, hb.adUnitId);
                }
                if (hb.unityAds == null && hb.adProviderA != null && hb.adProviderA.contains("unity")) {
                    hb.unityAds = new UnityAd(hb);
                }
                Server_Activity_HB.loadSources(hb);
                break;
            default:
                break;
        }
    }
}
