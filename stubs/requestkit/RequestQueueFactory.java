// com.android.volley.toolbox.Volley.newRequestQueue under the name requestkit.RequestQueueFactory: create(context) gives a started queue under the name queue.QueueManager, as its caller's field takes it.
package requestkit;

import android.content.Context;

import queue.QueueManager;

public class RequestQueueFactory {
    public static QueueManager create(Context context) {
        return new QueueManager(context);
    }
}
