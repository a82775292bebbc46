package n5;

import android.net.ConnectivityManager;
import android.net.Network;

import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

/**
 * Server_Activity_MF's network watch: when a network is up the screen loads its servers, once.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Server_Activity_MF activity;
    public boolean loaded;

    public NetworkStateCallback(Server_Activity_MF activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        activity.runOnUiThread(() -> {
            if (!loaded) {
                loaded = true;
                Server_Activity_MF.loadVideos(activity);
            }
        });
    }
}
