// com.android.volley.toolbox.Volley.newRequestQueue under the name network.RequestQueueFactory: newQueue(context) gives a started queue under the name queue.NetworkQueue, as its callers' fields take it.
package network;

import android.content.Context;

import queue.NetworkQueue;

public class RequestQueueFactory {
    public static NetworkQueue newQueue(Context context) {
        return new NetworkQueue(context);
    }
}
