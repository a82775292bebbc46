/*
 * Volley error listener that writes the text of each failed request's error to the Android error
 * log under a decoded tag, and does nothing else.
 */
package app.anime.loader;

import android.util.Log;

import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e(StringDecoder.decode(8836445998817376126L), volleyError.toString());
    }
}
