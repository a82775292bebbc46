package app.home5;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * Starts the first home data request, retried up to 3 times with a delay of 1000 ms.
 */
public final class RequestLauncher implements Runnable {
    public final HomeFragment.FetchDataTask loader;

    public RequestLauncher(HomeFragment.FetchDataTask loader) {
        this.loader = loader;
    }

    /**
     * Makes the first request
     */
    @Override
    public final void run() {
        HomeFragment fragment = loader.fragment;
        // No separator is added between the two parts, so any slash must already be in one of
        // them.
        String url = fragment.serverHost + fragment.animeUrlPath;
        ReplaceResultsListener listener = new ReplaceResultsListener(fragment);
        // The error listener gets the same url, so each retry repeats exactly this request.
        ReloadErrorListener errorListener = new ReloadErrorListener(3, 1000, fragment, url);
        JsonObjectRequest request = new JsonObjectRequest(url, listener, errorListener);
        fragment.requestQueue.add(request);
    }
}
