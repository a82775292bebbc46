package com.dravinor.day.Server_CR.Activity;

import app.network.Response;
import app.network.VolleyError;

/**
 * Errors are only logged; nothing is retried and the UI is left as is.
 */
public final class ErrorLogListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
