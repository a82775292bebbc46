package handlers;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;
import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;

import resolvers.SitePages;

/**
 * R8-merged Runnable (owner, selector) that the server screens run on their thread. Two screens
 * use the selector 0, told apart by their owner.
 * 0 Server_Activity_YO (applyConfig): the config is in; the ad helpers it names are made when the
 *   config came after onCreate, and the server list is loaded.
 * 0 Server_Activity_BO (refreshUi): the server rows changed; the list shows them, and "no server"
 *   shows while none is listed.
 * 1 Server_Activity_BO, the config is in: the ad helpers it names are made when the config came
 *   after onCreate, and the server list is loaded.
 */
public class UiRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public UiRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                if (owner instanceof Server_Activity_YO) {
                    configServerYo();
                } else if (owner instanceof Server_Activity_BO) {
                    refreshServerBo();
                }
                break;
            case 1:
                configServerBo();
                break;
            default:
                break;
        }
    }

    private void configServerYo() {
        Server_Activity_YO a = (Server_Activity_YO) owner;
        a.appLovinAd = callbacks.UiRunnable.appLovin(a, a.appLovinAd, a.secondAdProvider, a.appLovinAdUnit);
        a.unityAds = callbacks.UiRunnable.unity(a, a.unityAds, a.firstAdProvider);
        Server_Activity_YO.loadEpisodes(a);
    }

    private void configServerBo() {
        Server_Activity_BO a = (Server_Activity_BO) owner;
        a.applovinAds = callbacks.UiRunnable.appLovin(a, a.applovinAds, a.adApplovinKey, a.applovinKey);
        a.unityHelper = callbacks.UiRunnable.unity(a, a.unityHelper, a.adUnityKey);
        Server_Activity_BO.fetchServerList(a);
    }

    private void refreshServerBo() {
        Server_Activity_BO a = (Server_Activity_BO) owner;
        SitePages.showRows(a, a.recyclerView, a.items, 12, a.progressView);
    }
}
