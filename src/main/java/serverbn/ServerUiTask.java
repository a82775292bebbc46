package serverbn;

import com.dravinor.day.Server_BN.Activity.Server_Activity_BN;

import core.AppLovinAd;
import core.UnityAd;

import resolvers.SitePages;

/**
 * R8-merged Runnable (owner, selector) that Server_Activity_BN runs on its thread.
 * 0 the server rows changed: the list shows them, and "no server" shows while none is listed.
 * 1 applyConfig: the config is in; the ad helpers it names are made when the config came after
 *   onCreate, and the servers are loaded.
 */
public class ServerUiTask implements Runnable {
    public final Server_Activity_BN owner;
    public final int selector;

    public ServerUiTask(Server_Activity_BN owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Server_Activity_BN a = owner;
        switch (selector) {
            case 0:
                SitePages.showRows(a, a.recyclerView, a.items, 22, a.progressBar);
                break;
            case 1:
                if (a.applovinHelper == null && a.secondaryAdProvider != null && a.secondaryAdProvider.contains("applovin")) {
                    a.applovinHelper = new AppLovinAd(a, a.adAppId);
                }
                if (a.unityHelper == null && a.primaryAdProvider != null && a.primaryAdProvider.contains("unity")) {
                    a.unityHelper = new UnityAd(a);
                }
                Server_Activity_BN.loadServers(a);
                break;
            default:
                break;
        }
    }
}
