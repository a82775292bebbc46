/*
 * A Volley error listener with an empty body; HomeFragment gives it to its title request, so
 * errors there are dropped.
 */
package app.home8;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoopResponseCallbackAlt implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
