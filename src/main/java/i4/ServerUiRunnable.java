package i4;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;

import adapters.ItemAdapter;

/**
 * R8-merged Runnable (owner, selector) of Server_Activity_DS, run on its thread.
 * 0 applyServerConfig: the config is in; the ad helpers it names are made when it came after
 * onCreate, and the server list is loaded. 1 refreshView: the links changed; the list shows them
 * and the loading view goes.
 */
public final class ServerUiRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public ServerUiRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                if (ds.applovinHelper == null && ds.ADS_SERVICE_APPLOVIN != null && ds.ADS_SERVICE_APPLOVIN.contains("applovin")) {
                    ds.applovinHelper = new core.AppLovinAd(ds, ds.appId);
                }
                if (ds.adConfig == null && ds.ADS_SERVICE_UNITY != null && ds.ADS_SERVICE_UNITY.contains("unity")) {
                    ds.adConfig = new core.UnityAd(ds);
                }
                Server_Activity_DS.loadServerList(ds);
                break;
            }
            case 1: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                if (ds.recyclerView.getAdapter() == null) {
                    ds.recyclerView.setLayoutManager(new LinearLayoutManager(ds));
                    ds.recyclerView.setAdapter(new ItemAdapter(ds, ds.items, 6));
                }
                ds.recyclerView.getAdapter().notifyDataSetChanged();
                ds.progressBar.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
