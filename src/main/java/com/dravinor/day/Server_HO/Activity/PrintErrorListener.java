package com.dravinor.day.Server_HO.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the same request; only prints the stack trace.
 */
public final class PrintErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
