package server;

import com.dravinor.day.Server_ZO.Activity.Server_Activity_ZO;

import core.AppLovinAd;
import core.UnityAd;

import resolvers.SitePages;

/**
 * R8-merged Runnable (owner, selector) that Server_Activity_ZO runs on its thread.
 * 0 postToUi: the server rows changed; the list shows them, and "no server" shows while none is
 *   listed.
 * 1 applyConfig: the config is in; the ad helpers it names are made when the config came after
 *   onCreate, and the server list is loaded.
 */
public class ServerRunnable implements Runnable {
    public final Server_Activity_ZO owner;
    public final int selector;

    public ServerRunnable(Server_Activity_ZO owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Server_Activity_ZO a = owner;
        switch (selector) {
            case 0:
                SitePages.showRows(a, a.videoList, a.videoItems, 18, a.progressBar);
                break;
            case 1:
                if (a.applovinAdManager == null && a.secondaryAdNetwork != null && a.secondaryAdNetwork.contains("applovin")) {
                    a.applovinAdManager = new AppLovinAd(a, a.applovinKey);
                }
                if (a.unityAdManager == null && a.primaryAdNetwork != null && a.primaryAdNetwork.contains("unity")) {
                    a.unityAdManager = new UnityAd(a);
                }
                Server_Activity_ZO.loadServerList(a);
                break;
            default:
                break;
        }
    }
}
