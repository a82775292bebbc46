/*
 * Error listener that only prints the failed request's stack trace; it changes no view or state.
 */
package com.dravinor.day.Server_MA.Activity;

import app.network.Response;

public final class ErrorLogger implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(app.network.VolleyError error) {
        error.printStackTrace();
    }
}
