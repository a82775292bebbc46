// com.android.volley.toolbox.StringRequest under the name requests.PostRequest: an f2.l_2 (method, url, listener, errorListener).
package requests;

import com.android.volley.Response;

public class PostRequest extends f2.l_2 {

    public PostRequest(int method, String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
