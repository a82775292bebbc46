package network;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class NetworkRequestHelper {
    public static NetworkRequest buildRequest() {
        return tg.UiUtils.createNetworkRequest();
    }
}
