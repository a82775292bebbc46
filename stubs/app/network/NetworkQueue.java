// com.android.volley.RequestQueue under the name app.network.NetworkQueue: an e2.p_2.
package app.network;

import android.content.Context;

public class NetworkQueue extends e2.p_2 {
    public NetworkQueue(Context context) {
        super(context);
    }
}
