/*
 * A Volley error listener that writes each request error's toString() to the Android error log
 * under a fixed tag.
 */
package app.server3;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogCallback implements Response.ErrorListener {
    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        Log.e(ie.a_2.a(8836880563608385406L), error.toString());
    }
}
