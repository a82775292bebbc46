// com.android.volley.toolbox.StringRequest under the name requests.PageRequest: an f2.l_2 (a GET of url, listener, errorListener).
package requests;

import com.android.volley.Response;

public class PageRequest extends f2.l_2 {

    public PageRequest(String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
