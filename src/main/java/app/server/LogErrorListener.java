/*
 * A Volley error listener that only logs the error's toString under a fixed tag; it changes no UI
 * state and does not retry.
 */
package app.server;

import android.util.Log;

import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LogErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e(StringDecoder.a(8836530721342257022L), volleyError.toString());
    }
}
