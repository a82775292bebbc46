package callbacks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

/**
 * R8-merged Runnable (owner, selector) of Server_Activity_JO, run on its thread.
 * 0 applyConfig: the config is in; the ad helpers it names are made when the config came after
 * onCreate, and the server list is loaded.
 * 2 postUiTask: the server rows changed; the list shows them, the loading view stays while a
 * host is still pending and no row is in, and "no server" shows when none is pending or listed.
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
        switch (selector) {
            case 0: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                jo.appLovinAdHandler = UiRunnable.appLovin(jo, jo.appLovinAdHandler, jo.applovinAdSource, jo.applovinAppId);
                jo.unityAdHandler = UiRunnable.unity(jo, jo.unityAdHandler, jo.unityAdSource);
                Server_Activity_JO.loadServers(jo);
                break;
            }
            case 2: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                UiRunnable.rows(jo, jo.recyclerView, jo.serverList, jo.progetssView, 21,
                        !Server_Activity_JO.getPendingUrls(jo).isEmpty());
                break;
            }
            default:
                break;
        }
    }
}
