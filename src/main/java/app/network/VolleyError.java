/*
 * Exception carrying an optional NetworkResponse; the no-argument and exception-wrapping
 * constructors leave networkResponse null, so check it first.
 */
package app.network;

import com.android.volley.NetworkResponse;

@SuppressWarnings("serial")
public class VolleyError extends Exception {
	public final NetworkResponse networkResponse;

	public VolleyError() {
		networkResponse = null;
	}

	public VolleyError(NetworkResponse response) {
		networkResponse = response;
	}

	public VolleyError(Exception exception) {
		super(exception);
		networkResponse = null;
	}
}
