package app.network;

import com.android.volley.Cache;

/**
 * Only the VolleyError constructor sets error, so a non-null error marks a failure. On that path
 * result and cacheEntry are always null.
 */
public final class Response<T> {

	/** Callback interface for delivering error responses. */
	public interface ErrorListener extends com.android.volley.Response.ErrorListener {
		/** Callback method invoked with the error. */
		public void onErrorResponse(VolleyError error);

		/** Volley's error, handed on as this package's VolleyError. */
		@Override
		default void onErrorResponse(com.android.volley.VolleyError error) {
			onErrorResponse(error.networkResponse != null ? new VolleyError(error.networkResponse) : new VolleyError(error));
		}
	}


	/** Callback interface for delivering parsed responses. */
	public interface ResponseListener<T> extends com.android.volley.Response.Listener<T> {
		/** Callback method invoked with the parsed response. */
		void onResponse(T response);
	}

	/** Callback interface for delivering parsed responses, as the listeners name it. */
	public interface Listener<T> extends com.android.volley.Response.Listener<T> {
	}

	/** Parsed response, or null in the case of error. */
	public final T result;

	/** Cache metadata for this response, or null in the case of error. */
	public final Cache.Entry cacheEntry;

	/** Detailed error information, or null on success. */
	public final VolleyError error;

	/**
	 * Defaults to false; neither constructor sets it.
	 */
	public boolean intermediate = false;

	public Response(T result, Cache.Entry cacheEntry) {
		this.result = result;
		this.cacheEntry = cacheEntry;
		this.error = null;
	}

	public Response(VolleyError error) {
		this.result = null;
		this.cacheEntry = null;
		this.error = error;
	}
}
