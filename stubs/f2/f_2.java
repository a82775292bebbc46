// Stand-in: R8-merged library statics under one name (L = Volley.newRequestQueue, C = Firebase in-app messaging's log line, R = Jsoup.parse).
// L builds the queue as Volley.newRequestQueue does on API 9+: that method also names the Apache HTTP
// client, which API 35 lacks.
package f2;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class f_2 {
    private f_2() {
    }

    public static l3.m_2 L(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return new l3.m_2(queue);
    }

    public static void C(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static vg.h_2 R(String html) {
        return sg.d_2.parse(html);
    }
}
