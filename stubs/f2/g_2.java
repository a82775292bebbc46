// com.android.volley.toolbox.JsonArrayRequest under its R8 name f2.g_2: (url, listener, errorListener).
package f2;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

public class g_2 extends JsonArrayRequest {

    public g_2(String url, Response.Listener<? super JSONArray> listener, Response.ErrorListener errorListener) {
        super(url, listener::onResponse, errorListener);
    }
}
