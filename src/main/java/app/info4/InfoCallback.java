package app.info4;

import android.util.Log;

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

/**
 * Takes posterLink from the entries of the response array (the last one stays) and starts the
 * detail view load with it once. Failures are retried up to three times.
 */
public final class InfoCallback implements Callback {
    public final Info_Activity_YA activity;
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public InfoCallback(Info_Activity_YA activity, int[] retries, HttpClient client, HttpRequest request) {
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
                JSONArray itemsArray = dataObject.getJSONArray(StringDecoder.decode(8836205802771347326L));
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject itemObject = itemsArray.getJSONObject(i);
                    activity.posterLink = itemObject.getString(StringDecoder.decode(8836205781296510846L));
                    Log.d(StringDecoder.decode(8836205742641805182L), activity.posterLink);
                    // Each entry overwrites activity.posterLink; one runnable, posted after the
                    // loop, reads the last and queues the detail request.
                }
                if (itemsArray.length() > 0) {
                    activity.runOnUiThread(new ShowInfoViewsRunnable(this));
                }//this code use for add runnable in thread
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Once three retries are used, the failure is only printed and nothing is shown.
        if (retries[0] < 3) {
            retries[0]++; // Increment retry count
            client.newCall(request).enqueue(this); // Enqueue a new call using the same callback
        }
    }
}
