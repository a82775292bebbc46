package callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;
import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;

import java.util.ArrayList;

import adapters.ItemAdapter;

import core.AppLovinAd;
import core.UnityAd;

import resolvers.HostList;

/**
 * R8-merged runnable (owner, selector) of the server screens, run on the screen's thread.
 * 0 applyConfig: the config is in; the ad helpers it names are made when the config came after
 * onCreate, and the server list is loaded (Server_Activity_RO, Server_Activity_FH).
 * 2 the server rows changed (runUiUpdate, postUiUpdate): the list shows them; the loading view
 * stays while a host is still under way and no row is in, and "no server" shows when none is
 * under way or listed (Server_Activity_RO, Server_Activity_FH).
 */
public final class UiRunnable implements Runnable {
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
                caseRoConfig();
                caseFhConfig();
                break;
            case 2:
                caseRoRows();
                caseFhRows();
                break;
            default:
                break;
        }
    }

    private void caseRoConfig() {
        if (owner instanceof Server_Activity_RO) {
            Server_Activity_RO ro = (Server_Activity_RO) owner;
            ro.applovinAds = appLovin(ro, ro.applovinAds, ro.adProviderB, ro.applovinConfigKey);
            ro.unityAds = unity(ro, ro.unityAds, ro.adProviderA);
            Server_Activity_RO.loadServerList(ro);
        }
    }

    private void caseFhConfig() {
        if (owner instanceof Server_Activity_FH) {
            Server_Activity_FH fh = (Server_Activity_FH) owner;
            fh.applovinAds = appLovin(fh, fh.applovinAds, fh.applovinAdsId, fh.adsKey);
            fh.unityAds = unity(fh, fh.unityAds, fh.unityAdsId);
            Server_Activity_FH.loadServerList(fh);
        }
    }

    private void caseRoRows() {
        if (owner instanceof Server_Activity_RO) {
            Server_Activity_RO ro = (Server_Activity_RO) owner;
            rows(ro, ro.recyclerView, ro.dataList, ro.progressBar, 9);
        }
    }

    private void caseFhRows() {
        if (owner instanceof Server_Activity_FH) {
            Server_Activity_FH fh = (Server_Activity_FH) owner;
            rows(fh, fh.recyclerView, fh.items, fh.loadingAnimation, 19);
        }
    }

    /**
     * The AppLovin helper of a server screen once its config is in: made when the config's ad
     * provider names "applovin" and the screen has none yet (the config came after onCreate).
     */
    public static AppLovinAd appLovin(android.app.Activity screen, AppLovinAd made, String provider, String key) {
        return made == null && provider != null && provider.contains("applovin") ? new AppLovinAd(screen, key) : made;
    }

    /** The Unity helper of a server screen once its config is in, as appLovin for "unity". */
    public static UnityAd unity(android.app.Activity screen, UnityAd made, String provider) {
        return made == null && provider != null && provider.contains("unity") ? new UnityAd(screen) : made;
    }

    /** A server screen's rows in its list (ItemAdapter with the server's index), a host pending while HostList says so. */
    public static void rows(android.app.Activity screen, RecyclerView list, ArrayList rows, View loading, int server) {
        rows(screen, list, rows, loading, server, HostList.isPending(screen));
    }

    /**
     * A server screen's rows in its list (ItemAdapter with the server's index); the loading view
     * stays while a host is pending and no row is in, and "no server" (where the layout has it)
     * shows when none is pending and no row is in.
     */
    public static void rows(android.app.Activity screen, RecyclerView list, ArrayList rows, View loading, int server,
                            boolean pending) {
        if (list.getAdapter() == null) {
            list.setLayoutManager(new LinearLayoutManager(screen));
            list.setAdapter(new ItemAdapter(screen, rows, server));
        } else {
            list.getAdapter().notifyDataSetChanged();
        }
        loading.setVisibility(pending && rows.isEmpty() ? View.VISIBLE : View.GONE);
        View none = screen.findViewById(R.id.text_not);
        if (none != null) {
            none.setVisibility(!pending && rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
