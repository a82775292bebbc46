package app.feed2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

/**
 * The answer of page 1's first requests (the sources' addresses and their switches; both
 * addresses are hidden). Its format is nowhere in the tree: in its plainest form it is a JSON object
 * whose keys name the fragment's text fields it sets (feedNUrl, baseUrl, feedNExclude ...), read
 * by each source when a search starts. A failed request is sent again three times.
 */
public final class ConfigLoadCallback implements Callback {
    public final SearchFragment fragment;
    public final int[] retryCount;
    public final HttpClient client;
    public final HttpRequest request;

    public ConfigLoadCallback(SearchFragment fragment, int[] retryCount, HttpClient client, HttpRequest request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.newCall(request).enqueue(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.body().close();
            return;
        }
        try {
            JSONObject config = new JSONObject(response.body().string());
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Field field = SearchFragment.class.getField(key);
                if (field.getType() == String.class) {
                    field.set(fragment, config.getString(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
