/*
 * First step of loading the info screen. It parses the reply as a JSON object, takes one array
 * from it and stores a string from its entries into activity.baseUrl. If the array has at least
 * one entry it posts InfoViewSetupRunnable, which builds and sends the detail request from that
 * base URL. A non-success status, an IO or JSON error, or a fourth network failure hides the
 * progress bar and shows the home layout.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_BA.Activity.Info_Activity_Ba;

import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoRequestCallback
implements Callback {
    public final Info_Activity_Ba activity;
    public final HttpRequest request;
    public final HttpClient client;
    public final int[] retryCount;

    public InfoRequestCallback(Info_Activity_Ba activity, int[] retryCount, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }
    @Override
    public void onResponse(Call call, Response response) {
        InfoRequestCallback cb = InfoRequestCallback.this;
        try {
            if (response.isSuccessful()) {
                String bodyStr = response.body().string();
                JSONObject json = new JSONObject(bodyStr);
                JSONArray arr = json.getJSONArray(StringDecoder.decode(8837187280107894654L));

                for (int i = 0; i < arr.length(); ++i) {
                    JSONObject obj = arr.getJSONObject(i);
                    // Each entry overwrites baseUrl, so the last one wins. For example, three
                    // entries leave the third entry's value.
                    cb.activity.baseUrl = obj.getString(StringDecoder.decode(8837187258633058174L));
                    Log.d(StringDecoder.decode(8837187232863254398L), cb.activity.baseUrl);
                }
                // An empty array posts nothing and shows no error view, so the screen stays as it
                // was.
                if (arr.length() > 0) {
                    cb.activity.runOnUiThread(new InfoViewSetupRunnable(cb));
                }
            } else {
                response.body().close();
                showErrorView();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            showErrorView();
        }

    }

    // As ShowErrorViewRunnable does for the detail request.
    private void showErrorView() {
        // Both view changes are posted to the UI thread because okhttp3 calls this callback on a
        // background thread.
        activity.runOnUiThread(() -> {
            activity.progressBar.setVisibility(View.GONE);
            activity.homeLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        InfoRequestCallback cb = InfoRequestCallback.this;
        e.printStackTrace();

        // After the third retry the error view is shown.
        if (cb.retryCount[0] < 3) {
            ++cb.retryCount[0];
            cb.client.newCall(cb.request).enqueue(cb);
        } else {
            showErrorView();
        }

    }
}
