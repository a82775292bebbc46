package u4;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;

import adapters.ItemAdapter;

/**
 * R8-merged Runnable (owner, selector) of Server_Activity_FS, run on its thread.
 * 0 refreshUi: the server rows changed; the list shows them (adapters.ItemAdapter 10), and the
 * loading view goes once a row is in.
 * 1 applyConfig: the config is in; the ad helpers it names are made when it came after onCreate,
 * and the servers are loaded (loadServers).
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
        Server_Activity_FS a = (Server_Activity_FS) owner;
        switch (selector) {
            case 0:
                if (a.recyclerView.getAdapter() == null) {
                    a.recyclerView.setLayoutManager(new LinearLayoutManager(a));
                    a.recyclerView.setAdapter(new ItemAdapter(a, a.items, 10));
                } else {
                    a.recyclerView.getAdapter().notifyDataSetChanged();
                }
                if (!a.items.isEmpty()) {
                    a.loadingView.setVisibility(View.GONE);
                    a.notFoundText.setVisibility(View.GONE);
                }
                break;
            case 1:
                a.applovinAds = callbacks.UiRunnable.appLovin(a, a.applovinAds, a.applovinId, a.applovinKey);
                a.unityAd = callbacks.UiRunnable.unity(a, a.unityAd, a.unityId);
                Server_Activity_FS.loadServers(a);
                break;
            default:
                break;
        }
    }
}
