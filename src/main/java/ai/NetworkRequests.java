package ai;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class NetworkRequests {
    public static NetworkRequest create() {
        return tg.UiUtils.createNetworkRequest();
    }
}
