package eb;

import a7.UpdateListener;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a text in the background for a screen. The listener gets the body with the request's
 * tag, or the failure (no connection, or an answer other than 2xx).
 */
public class UpdateChecker {
    public final Activity activity;
    public final OkHttpClient client = new OkHttpClient();

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public void check(String url, String tag, UpdateListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(tag);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (Response r = response) {
                    body = r.isSuccessful() ? r.body().string() : null;
                } catch (IOException e) {
                    body = null;
                }
                if (body == null) {
                    listener.onFailure(tag);
                } else {
                    listener.onResult(body, tag);
                }
            }
        });
    }
}
