/*
 * Volley error listener that only prints the stack trace of a failed request; nothing else reacts
 * to it.
 */
package com.dravinor.day.Server_PM.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallback implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
