// com.android.volley.toolbox.JsonObjectRequest under the name app.volley.JsonRequest: an f2.h_2.
package app.volley;

import com.android.volley.Response;
import org.json.JSONObject;

public class JsonRequest extends f2.h_2 {

    public JsonRequest(String url, Response.Listener<? super JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
