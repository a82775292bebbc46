// com.android.volley.RequestQueue under the name queue.QueueManager: an e2.p_2.
package queue;

import android.content.Context;

public class QueueManager extends e2.p_2 {
    public QueueManager(Context context) {
        super(context);
    }
}
