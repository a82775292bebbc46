package app.server;

import android.text.TextUtils;

import com.android.volley.toolbox.StringRequest;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import crypto.StringDecoder;

/**
 * Sends form params built from the activity's id and token plus the joined items.
 */
public final class PostParamsRequest extends StringRequest {
    public final Server_Activity_SR activity;
    public final List items;
    // Copied when created: ServerRequestCallback's loop sets them again for the next server
    // before this request builds its params.
    public final String id;
    public final String token;

    public PostParamsRequest(Server_Activity_SR activity, String url, ResponseHandler handler, d1.a_2 errorListener, ArrayList items) {
        super(1, url, handler, errorListener);
        this.activity = activity;
        this.items = items;
        this.id = activity.id;
        this.token = activity.token;
    }

    /**
     * Rebuilt on every getParams() call, from the id and token copied when the request was created.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();

        params.put(StringDecoder.a(8836515177855612798L), StringDecoder.a(8836515147790841726L));
        params.put(StringDecoder.a(8836515079071364990L), id);
        // A single item joins to just that item.
        String joined = TextUtils.join(StringDecoder.a(8836515057596528510L), items);
        params.put(StringDecoder.a(8836515049006593918L), joined);
        params.put(StringDecoder.a(8836515027531757438L), token);

        return params;
    }
}
