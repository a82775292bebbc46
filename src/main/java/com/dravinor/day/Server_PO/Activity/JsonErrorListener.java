/*
 * Handles a failed Volley request by printing the error's stack trace and doing nothing else.
 */
package com.dravinor.day.Server_PO.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class JsonErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
