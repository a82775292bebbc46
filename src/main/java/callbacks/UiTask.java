package callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.R;
import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import adapters.ItemAdapter;

import core.AppLovinAd;
import core.UnityAd;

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
                if (jo.appLovinAdHandler == null && jo.applovinAdSource != null && jo.applovinAdSource.contains("applovin")) {
                    jo.appLovinAdHandler = new AppLovinAd(jo, jo.applovinAppId);
                }
                if (jo.unityAdHandler == null && jo.unityAdSource != null && jo.unityAdSource.contains("unity")) {
                    jo.unityAdHandler = new UnityAd(jo);
                }
                Server_Activity_JO.loadServers(jo);
                break;
            }
            case 2: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                if (jo.recyclerView.getAdapter() == null) {
                    jo.recyclerView.setLayoutManager(new LinearLayoutManager(jo));
                    jo.recyclerView.setAdapter(new ItemAdapter(jo, jo.serverList, 21));
                } else {
                    jo.recyclerView.getAdapter().notifyDataSetChanged();
                }
                boolean pending = !Server_Activity_JO.getPendingUrls(jo).isEmpty();
                boolean empty = jo.serverList.isEmpty();
                jo.progetssView.setVisibility(pending && empty ? View.VISIBLE : View.GONE);
                View noServer = jo.findViewById(R.id.text_not);
                if (noServer != null) {
                    noServer.setVisibility(!pending && empty ? View.VISIBLE : View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }
}
