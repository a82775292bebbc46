// com.android.volley.RequestQueue under its R8 name e2.p_2 (a started real queue): a(req) = add; app.network.p_2 extends it.
package e2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class p_2 extends RequestQueue {

    /** the queue Volley.newRequestQueue(context) makes, started */
    public p_2(Context context) {
        super(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        start();
    }

    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
