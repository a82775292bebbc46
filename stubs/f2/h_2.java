// com.android.volley.toolbox.JsonObjectRequest under its R8 name f2.h_2: (url, listener, errorListener); a subclass's o() gives the headers (HeaderMapSource, HeadersRequest, HeaderedRequest).
package f2;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class h_2 extends JsonObjectRequest {

    public h_2(String url, Response.Listener<? super JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener::onResponse, errorListener);
    }

    public h_2(int method, String url, JSONObject body, Response.Listener<? super JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener::onResponse, errorListener);
    }

    /** getHeaders, as the subclasses override it; null = the default headers */
    public Map<String, String> o() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = o();
        return headers != null ? headers : super.getHeaders();
    }
}
