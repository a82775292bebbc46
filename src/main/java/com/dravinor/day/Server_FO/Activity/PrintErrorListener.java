/*
 * Volley error listener that only prints the error's stack trace and changes no screen state.
 */
package com.dravinor.day.Server_FO.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PrintErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
