/*
 * Network error listener with an empty body, so any reported request error is silently dropped.
 */
package app.feed2;

import app.network.Response;
import app.network.VolleyError;

public final class EmptyErrorListener2 implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError errors) {

    }
}
