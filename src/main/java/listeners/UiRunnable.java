package listeners;

import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;

/**
 * R8-merged runnable (owner, selector) of Server_Activity_SA, run on its thread: 0 applyConfig:
 * the ad helpers the config names are made when it came after onCreate, and the server list is
 * loaded; 1 refreshUi: the server rows changed (callbacks.UiRunnable.rows).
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
        Server_Activity_SA sa = (Server_Activity_SA) owner;
        switch (selector) {
            case 0:
                sa.applovinAd = callbacks.UiRunnable.appLovin(sa, sa.applovinAd, sa.secondaryAd, sa.applovinSdkKey);
                sa.unityAd = callbacks.UiRunnable.unity(sa, sa.unityAd, sa.primaryAd);
                Server_Activity_SA.loadServerList(sa);
                break;
            case 1:
                callbacks.UiRunnable.rows(sa, sa.recyclerView, sa.items, sa.progressBar, 20);
                break;
            default:
                break;
        }
    }
}
