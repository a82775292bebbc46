/*
 * A no-op Volley error listener. Server2LinksListener passes it with each Link_Web.json request,
 * so failures of that request go unreported.
 */
package app.hosts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListenerD implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
