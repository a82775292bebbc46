// com.android.volley.toolbox.Volley.newRequestQueue under the name app.requests.RequestQueueFactory: create(context) gives a started queue under the name app.network.NetworkQueue, as its callers' fields take it.
package app.requests;

import android.content.Context;

import app.network.NetworkQueue;

public class RequestQueueFactory {
    public static NetworkQueue create(Context context) {
        return new NetworkQueue(context);
    }
}
