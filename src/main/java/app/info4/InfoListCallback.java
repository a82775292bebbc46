/*
 * Reads a JSON array from the response and posts one ErrorLayoutRunnable per entry with that
 * entry's string field, so any entry containing the marker switches the screen to the error
 * layout. Failed calls are re-sent with this same callback up to three times; after that nothing
 * is shown.
 */
package app.info4;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoListCallback implements Callback {
    public final Info_Activity_YA activity;
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public InfoListCallback(Info_Activity_YA activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String jsonResponse = response.body().string();
                JSONObject dataObject = new JSONObject(jsonResponse);//for reading json data
                JSONArray itemsArray = dataObject.getJSONArray(StringDecoder.decode(8836203281625544574L));
                // Each entry gets its own UI post, so several matching entries each call
                // setContentView with the same layout.
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject itemObject = itemsArray.getJSONObject(i);
                    String file = itemObject.getString(StringDecoder.decode(8836203260150708094L));
                    activity.runOnUiThread(new ErrorLayoutRunnable(this, file));
                }
            } else {
                // An unsuccessful status or a parse error posts nothing, and the screen stays as
                // it was.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The count lives in the shared one-element array; starting from 0, it re-sends on
        // failures one to three.
        if (retries[0] < 3) {
            retries[0]++; // Increment retry count
            client.newCall(request).enqueue(this); // Enqueue a new call using the same callback
        }
    }
}
