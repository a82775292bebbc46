package serverbn;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_BN.Activity.Server_Activity_BN;

import adapters.ItemAdapter;

import core.AppLovinAd;
import core.UnityAd;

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
                if (a.recyclerView.getAdapter() == null) {
                    a.recyclerView.setLayoutManager(new LinearLayoutManager(a));
                    a.recyclerView.setAdapter(new ItemAdapter(a, a.items, 22));
                } else {
                    a.recyclerView.getAdapter().notifyDataSetChanged();
                }
                a.progressBar.setVisibility(View.GONE);
                a.notText.setVisibility(a.items.isEmpty() ? View.VISIBLE : View.GONE);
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
