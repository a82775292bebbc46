/*
 * Volley error callback that prints the failed request's exception stack trace and does nothing
 * else.
 */
package com.dravinor.day.Server_CM.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public  final class ErrorLogListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }

}
