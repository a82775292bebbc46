package d2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

import com.dravinor.day.Utils.Activity.Server_Activity_MO;

/**
 * R8-merged network callback; the selector is the screen. 21: the MO Server screen loads its link
 * list when a network is available (Android calls this at once when one already is), and shows
 * the retry panel when the network is lost.
 */
public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    public final Server_Activity_MO activity;
    public final int selector;

    public NetworkCallbackHandler(Server_Activity_MO activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onAvailable(Network network) {
        switch (selector) {
            case 21:
                activity.runOnUiThread(() -> {
                    activity.checkLayout.setVisibility(View.GONE);
                    Server_Activity_MO.loadServers(activity);
                });
                break;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (selector) {
            case 21:
                activity.runOnUiThread(() -> Server_Activity_MO.showCheckRetry(activity));
                break;
        }
    }
}
