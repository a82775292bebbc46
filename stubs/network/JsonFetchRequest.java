// com.android.volley.toolbox.JsonObjectRequest under the name network.JsonFetchRequest: an f2.h_2.
package network;

import com.android.volley.Response;
import org.json.JSONObject;

public class JsonFetchRequest extends f2.h_2 {

    public JsonFetchRequest(String url, Response.Listener<? super JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
