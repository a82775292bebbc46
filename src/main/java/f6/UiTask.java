package f6;

import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;

/**
 * R8-merged Runnable (owner, selector) of Server_Activity_SO, run on its thread.
 * 0 applyAppConfig: the config is in; the ad helpers it names are made when it came after
 * onCreate, and the server list (server_web_so.json) is loaded.
 * 2 postToUiThread: the server list is in; the episode's sources are sent to their hosts
 * (processSourceJson, which makes WebViews, so on this thread).
 * 3 ten seconds after the sources went out, and on each link found: the loading animation hides
 * and the list shows the links (a row goes to the player); "no server" shows while there is none.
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
        Server_Activity_SO so = (Server_Activity_SO) owner;
        switch (selector) {
            case 0:
                so.appLovinAds = callbacks.UiRunnable.appLovin(so, so.appLovinAds, so.secondaryAdSource, so.appLovinKey);
                so.unityAds = callbacks.UiRunnable.unity(so, so.unityAds, so.primaryAdSource);
                Server_Activity_SO.loadServerList(so);
                break;
            case 2:
                so.processSourceJson();
                break;
            case 3:
                caseSoShowLinks(so);
                break;
            default:
                break;
        }
    }

    private static void caseSoShowLinks(Server_Activity_SO so) {
        callbacks.UiRunnable.rows(so, so.videoList, so.items, so.loadingView, 7, false);
    }
}
