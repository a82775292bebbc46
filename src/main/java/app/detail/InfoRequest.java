/*
 * Volley POST string request that sends the activity's genreName as a header and its subtitle as a
 * form field. Both maps are rebuilt on every call, so they read the activity's current values. The
 * ServerTextCallback and RetryPolicy arguments are passed to StringRequest as the success listener
 * and the error listener.
 */
package app.detail;

import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import crypto.StringDecoder;

import com.android.volley.toolbox.StringRequest;

import callback.RetryPolicy;
import callback.ServerTextCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) with genreName as a header and subtitle as a body parameter. It takes
 * ResponseHandler and ErrorHandler callbacks.
 */
public final class InfoRequest extends StringRequest {

    public final Info_Activity_PO activity;

    public InfoRequest(Info_Activity_PO po, String s, ServerTextCallback y_, RetryPolicy d_) {
        super(1, s, y_, d_);
        this.activity = po;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(8836574280900573054L), this.activity.genreName);
        return params;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(8836574220771030910L), this.activity.subtitle);
        return headers;
    }
}
