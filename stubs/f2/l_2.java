// com.android.volley.toolbox.StringRequest under its R8 name f2.l_2: (method, url, listener, errorListener); a subclass's o() gives the headers (as in f2.h_2: Request.getHeaders has one R8 name in the f2 build) and r() the form params; the StringRequest names extend it.
package f2;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class l_2 extends StringRequest {

    public l_2(int method, String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener::onResponse, errorListener);
    }

    public l_2(String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, listener, errorListener);
    }

    /** getHeaders, as the subclasses override it; null = the default headers */
    public Map<String, String> o() {
        return null;
    }

    /** getParams, as the subclasses override it; null = none */
    public Map<String, String> r() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = r();
        return params != null ? params : super.getParams();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = o();
        return headers != null ? headers : super.getHeaders();
    }
}
