/*
 * Handles a failed Volley request by printing its stack trace and changing nothing else.
 */
package app.home9;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FourthErrorHandler implements Response.ErrorListener {
@Override
public final void onErrorResponse(VolleyError e) {
e.printStackTrace();
}
}
