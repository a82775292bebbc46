/*
 * Volley error callback for the list requests; it only prints the error's stack trace.
 */
package com.dravinor.day.Server_GO.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
