// com.android.volley.toolbox.Volley.newRequestQueue under the name toolbox.RequestQueueFactory, giving the app's app.network.RequestQueue on real Volley; the other RequestQueueFactory names extend it.
package toolbox;

import android.content.Context;

import app.network.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class RequestQueueFactory {

    public static RequestQueue create(Context context) {
        return new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
    }

    public static RequestQueue newRequestQueue(Context context) {
        return create(context);
    }

    public static RequestQueue newQueue(Context context) {
        return create(context);
    }

    public static RequestQueue init(Context context) {
        return create(context);
    }

    public static RequestQueue setup(Context context) {
        return create(context);
    }

    public static RequestQueue attach(Context context) {
        return create(context);
    }
}
