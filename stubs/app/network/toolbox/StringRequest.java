// com.android.volley.toolbox.StringRequest under the name app.network.toolbox.StringRequest: an f2.l_2.
package app.network.toolbox;

import com.android.volley.Response;

public class StringRequest extends f2.l_2 {

    public StringRequest(int method, String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public StringRequest(String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
