/*
 * Volley error listener that drops the error, so a failed request changes nothing on screen.
 */
package com.dravinor.day.Server_FO.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
