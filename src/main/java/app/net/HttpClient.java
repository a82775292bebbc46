/*
 * Builds and sends one request per execute call: a shared HttpClientProvider supplies the client,
 * formParams entries become request headers, queryParams become URL query parameters for GET or
 * form-body fields for any other method, and a ResponseHandler carries the outcome back to the
 * activity. Both maps keep their entries across calls, since execute never clears them.
 */
package app.net;

import android.app.Activity;

import cg.w_2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * HTTP client wrapper with query/form parameters
 * Signature: public HttpClient(Activity activity)
 */
public final class HttpClient {

    public final Activity activity;
    public final HashMap<String, Object> queryParams = new HashMap<>();
    public final HashMap<String, Object> formParams = new HashMap<>();

    public interface ResultCallback {
        // Callback interface for async requests
    }

    public HttpClient(Activity activity) {
        this.activity = activity;
    }

    public final void execute(String method, String url, String callbackUrl, ActivityCallback callback) {
        HttpClientProvider provider;
        // The provider singleton is created under the class lock, so concurrent first calls share
        // one instance.
        synchronized (HttpClientProvider.class) {
            if (HttpClientProvider.instance == null) {
                HttpClientProvider.instance = new HttpClientProvider();
            }
            provider = HttpClientProvider.instance;
        }
        w_2.a_2 requestBuilder = new w_2.a_2();
        Headers.Builder headersBuilder = new Headers.Builder();

        // Add headers from formParams
        if (this.formParams.size() > 0) {
            // HashMap iteration order is unspecified, so headers and parameters may not follow the
            // order they were put in.
            for (Map.Entry<String, Object> entry : this.formParams.entrySet()) {
                headersBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        try {
            // The comparison is exact and case-sensitive, so "get" takes the form-body branch.
            if (method.equals("GET")) {
                HttpUrl.Builder urlBuilder;
                try {
                    HttpUrl parsedUrl = null;
                    try {
                        parsedUrl = HttpUrl.get(url);
                    } catch (IllegalArgumentException e) {
                        // an invalid url leaves parsedUrl null
                    }
                    // An unparsable URL leaves parsedUrl null. The NPE from newBuilder() is rethrown with
                    // the URL in its message and then reported by the outer catch.
                    urlBuilder = parsedUrl.newBuilder();
                } catch (NullPointerException e) {
                    throw new NullPointerException("unexpected url: " + url);
                }
                // Values are turned into text with String.valueOf, so a null value is sent as the
                // text "null".
                if (this.queryParams.size() > 0) {
                    for (Map.Entry<String, Object> entry : this.queryParams.entrySet()) {
                        urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                requestBuilder.url(urlBuilder.build());
                requestBuilder.headers(headersBuilder.build());
                requestBuilder.d("GET", null);
            } else {
                FormBody.Builder formBuilder = new FormBody.Builder();
                if (this.queryParams.size() > 0) {
                    for (Map.Entry<String, Object> entry : this.queryParams.entrySet()) {
                        formBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                FormBody formBody = formBuilder.build();
                // Here the url string goes to the builder as given rather than being parsed
                // through HttpUrl first.
                requestBuilder.e(url);
                requestBuilder.headers(headersBuilder.build());
                requestBuilder.d(method, formBody);
            }

            w_2 request = requestBuilder.b();
            // callbackUrl travels with ResponseHandler and comes back to onResponseReceived
            // alongside the body.
            provider.getClient().b(request).f(new ResponseHandler(this, callback, callbackUrl));
        } catch (Exception e) {
            // An exception while building or sending calls onDataReady directly on the caller's
            // thread, whereas network failures reach it on the UI thread via FailureReporter.
            e.getMessage();
            callback.activity.onDataReady();
        }
    }
}
