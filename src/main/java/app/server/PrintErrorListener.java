/*
 * A Volley error listener that prints the error's stack trace and does nothing else.
 */
package app.server;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PrintErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
