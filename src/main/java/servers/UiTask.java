package servers;

import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

/**
 * R8-merged Runnable (owner, selector) of Server_Activity_SM, run on its thread.
 * 0 applySettings: the config is in; the ad helpers it names are made when the config came after
 * onCreate, and the server list is loaded.
 * 2 refreshOnUiThread: the links changed; the list shows them (a row goes to the player), and
 * "no server" shows while there is none.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final int selector;

    public UiTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Server_Activity_SM sm = (Server_Activity_SM) owner;
        switch (selector) {
            case 0:
                sm.applovinAds = callbacks.UiRunnable.appLovin(sm, sm.applovinAds, sm.secondaryAdNetwork, sm.adUnitId);
                sm.unityAds = callbacks.UiRunnable.unity(sm, sm.unityAds, sm.primaryAdNetwork);
                Server_Activity_SM.loadServers(sm);
                break;
            case 2:
                callbacks.UiRunnable.rows(sm, sm.recyclerView, sm.videoLinks, sm.progressAnimation, 16, false);
                break;
            default:
                break;
        }
    }
}
