// com.android.volley.RequestQueue under the name queue.NetworkQueue: an e2.p_2.
package queue;

import android.content.Context;

public class NetworkQueue extends e2.p_2 {
    public NetworkQueue(Context context) {
        super(context);
    }
}
