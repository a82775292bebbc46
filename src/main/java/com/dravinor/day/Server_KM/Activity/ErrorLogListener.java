/*
 * Volley error callback that only prints the stack trace and changes no state or UI.
 */
package com.dravinor.day.Server_KM.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {

        error.printStackTrace();
    }
}
