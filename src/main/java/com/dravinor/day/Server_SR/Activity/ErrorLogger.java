/*
 * Response.ErrorListener that only prints the Volley error's stack trace. It changes no view and
 * retries nothing.
 */
package com.dravinor.day.Server_SR.Activity;

import app.network.Response;

import app.network.VolleyError;

public final class ErrorLogger implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
