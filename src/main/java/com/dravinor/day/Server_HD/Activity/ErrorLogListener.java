/*
 * Volley error listener that only prints the failed request's stack trace; nothing reaches the
 * user or the caller.
 */
package com.dravinor.day.Server_HD.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogListener implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(VolleyError error) {
      error.printStackTrace();
   }
}
