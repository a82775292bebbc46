/*
 * Error listener for a SearchFragment JSON request that resends the request after a server 508
 * reply. Each resend builds a new JsonObjectRequest for the same url, with a HomeListCallback and
 * a new listener carrying one fewer retry, so a chain started with retriesLeft 3 sends at most
 * three more requests. A 404 hides poLayout, and any other failure hides the result heading and
 * list.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.strings.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

public final class AnimeRetryErrorListener implements Response.ErrorListener {

    public final SearchFragment fragment;
    public final int retriesLeft;
    public final String url;
    public final int retryDelay;

    public AnimeRetryErrorListener(int retriesLeft, int retryDelay, SearchFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.retryDelay = retryDelay;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        NetworkResponse response = error.networkResponse;

        // networkResponse is null when no HTTP reply arrived, such as on a timeout or with no
        // connection, so those failures fall through to the final branch.
        if (response != null && response.statusCode == 404) {
            // Aquí manejas el caso específico de un error 404
            fragment.poLayout.setVisibility(View.GONE);
        } else if (response != null && response.statusCode == 508 && retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836923620655527806L), StringDecoder.decode(8836923560525985662L));

            // Calcular el número de reintentos restantes
            int nextRetries = retriesLeft - 1;

            // Usar Handler para esperar antes de hacer la siguiente solicitud
            Handler handler = new Handler();

            // postDelayed waits retryDelay milliseconds before resending. A 508 that arrives with
            // retriesLeft 0 lands in the else branch instead.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeListCallback ResponseListener = new HomeListCallback(fragment);
                    AnimeRetryErrorListener errorListener = new AnimeRetryErrorListener(nextRetries, retryDelay, fragment, url);
                    JsonObjectRequest request = new JsonObjectRequest(url, ResponseListener, errorListener);
                    fragment.requestQueue.a(request);
                }
            }, retryDelay);
        } else {
            fragment.linerTextPoLayout.setVisibility(View.GONE);
            fragment.poResultsRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }

    }

}
