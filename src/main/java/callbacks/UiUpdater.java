package callbacks;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_SV.Activity.Server_Activity_SV;

import core.AppLovinAd;
import core.UnityAd;

/**
 * R8-merged runnable (owner, selector) of Server_Activity_SV, run on its thread.
 * 0, 1: ten seconds after an embed was routed (routeEmbedUrl, routeBase64Embed) the hosts that have
 * not answered are given up: the loading view hides, and "no server" shows while nothing is listed.
 * 2 applyConfig: the ad helpers the config names are made when it came after onCreate, and the
 * server list is loaded. 4 updateList: the list shows the rows (UiRunnable.rows).
 */
public final class UiUpdater implements Runnable {
    public final Object owner;
    public final int selector;

    public UiUpdater(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Server_Activity_SV sv = (Server_Activity_SV) owner;
        switch (selector) {
            case 0:
            case 1:
                sv.progressView.setVisibility(View.GONE);
                sv.findViewById(R.id.text_not).setVisibility(sv.items.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 2:
                if (sv.appLovinHelper == null && sv.secondaryAd != null && sv.secondaryAd.contains("applovin")) {
                    sv.appLovinHelper = new AppLovinAd(sv, sv.appLovinKey);
                }
                if (sv.unityHelper == null && sv.primaryAd != null && sv.primaryAd.contains("unity")) {
                    sv.unityHelper = new UnityAd(sv);
                }
                Server_Activity_SV.loadServerList(sv);
                break;
            case 4:
                UiRunnable.rows(sv, sv.videoList, sv.items, sv.progressView, 11);
                break;
            default:
                break;
        }
    }
}
