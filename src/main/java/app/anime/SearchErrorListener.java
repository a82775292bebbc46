package app.anime;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * Callback of the search sheet's first request (SearchDialogFragment): its answer gives the address
 * the result pages are asked from, then the first page is asked for (SearchTaskStarter). A failure
 * sends the request again up to three times, as the home page's callbacks do. The answer's format
 * is nowhere in the tree; its plainest form is a JSON object whose "baseUrl" is that address (the
 * name of the sheet's field).
 */
public final class SearchErrorListener implements Callback {
    public final SearchDialogFragment fragment;
    public final int[] retries;
    public final http.HttpClient client;
    public final http.HttpRequest request;

    public SearchErrorListener(SearchDialogFragment fragment, int[] retries, http.HttpClient client, http.HttpRequest request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retries[0] < 3) {
            retries[0]++;
            client.send(request).enqueue(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            fragment.baseUrl = new JSONObject(PageResolver.bodyOf(response)).getString("baseUrl");
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SearchTaskStarter(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
