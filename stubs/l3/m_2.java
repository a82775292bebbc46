// Stand-in: Volley's RequestQueue under its R8 name (a = add).
package l3;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class m_2 {
    public final RequestQueue queue;

    public m_2(RequestQueue queue) {
        this.queue = queue;
    }

    public final <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
