// com.android.volley.toolbox.JsonObjectRequest under the name toolbox.JsonObjectRequest: an f2.h_2.
package toolbox;

import com.android.volley.Response;
import org.json.JSONObject;

public class JsonObjectRequest extends f2.h_2 {

    public JsonObjectRequest(String url, Response.Listener<? super JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
