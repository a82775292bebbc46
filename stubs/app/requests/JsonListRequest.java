// com.android.volley.toolbox.JsonArrayRequest under the name app.requests.JsonListRequest: an f2.g_2.
package app.requests;

import com.android.volley.Response;
import org.json.JSONArray;

public class JsonListRequest extends f2.g_2 {

    public JsonListRequest(String url, Response.Listener<? super JSONArray> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
