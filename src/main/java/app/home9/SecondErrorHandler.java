/*
 * Prints the stack trace of a failed Volley request and changes nothing else.
 */
package app.home9;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SecondErrorHandler implements Response.ErrorListener {
@Override
public final void onErrorResponse(VolleyError e) {
e.printStackTrace();
}
}
