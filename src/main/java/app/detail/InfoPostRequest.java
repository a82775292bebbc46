/*
 * Volley POST string request for the info data. getHeaders returns one header holding the
 * activity's genreName, and getParams returns one form field holding its subtitle. Both maps are
 * built each time Volley calls these methods, so they carry the activity's values at send time
 * rather than at construction. StartRequestTask creates this request with InfoResponseListener and
 * IndexedErrorHandler.
 */
package app.detail;

import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import crypto.StringDecoder;

import com.android.volley.toolbox.StringRequest;

import handlers.IndexedErrorHandler;

import java.util.HashMap;
import java.util.Map;

import listeners.InfoResponseListener;

/**
 * POST request (method 1) for the info data. A header carries the activity's genreName and the
 * body carries its subtitle.
 */
public final class InfoPostRequest extends StringRequest {
    public final Info_Activity_PO activity;

    public InfoPostRequest(Info_Activity_PO po, String s, InfoResponseListener d_, IndexedErrorHandler b_) {
        super(1, s, d_, b_);
        this.activity = po;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(8836574749052008318L), this.activity.genreName);
        return params;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(8836574688922466174L), this.activity.subtitle);
        return headers;
    }
}
