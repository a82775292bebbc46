/*
 * Receives the server list reply requested by DetailFetchTask, which also supplies the client, the
 * request and a zeroed counter. Unlike the other config callbacks here, it handles a non-success
 * status the same way as a transport failure, so both use one retry budget. When a success holds a
 * non-empty array, the last element's values are left on the activity for IntentUrlFetchTask to
 * use.
 */
package app.anime.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the list config and replaceTarget from a JSON response, then posts IntentUrlFetchTask.
 */
public final class ServerListCallback implements Callback {
    public final Server_Activity_WA activity;
    /**
     * Element 0 counts the resends made so far. DetailFetchTask starts it at 0, and the count
     * carries over because this instance is enqueued again.
     */
    public final int[] retryCounter;
    public final HttpClient client;
    public final HttpRequest request;

    public ServerListCallback(Server_Activity_WA activity, int[] retryCounter, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;

    }

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_WA activity = this.activity;
        try {
            // A non-success status is retried through onFailure, and IntentUrlFetchTask is not posted.
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String jsonResponse = response.body().string();
                // Converting to JSON Object
                JSONObject jsonObject = new JSONObject(jsonResponse);
                // A missing key throws JSONException, which the catch below handles with no retry,
                // unlike a bad status.
                JSONArray jsonArray = jsonObject.getJSONArray((StringDecoder.decode(8836384396101449598L)));
                // Each element overwrites the same ten fields, so after two elements they hold the
                // values of the second one.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // getString throws on a missing key and ends the loop. Fields already written
                    // from that element keep their values, and nothing is posted.
                    activity.listConfig1 = object.getString((StringDecoder.decode(8836384374626613118L)));
                    activity.listConfig2 = object.getString((StringDecoder.decode(8836384340266874750L)));
                    activity.listConfig3 = object.getString((StringDecoder.decode(8836384297317201790L)));
                    activity.listConfig4 = object.getString((StringDecoder.decode(8836384271547398014L)));
                    activity.listConfig5 = object.getString((StringDecoder.decode(8836384250072561534L)));
                    activity.listConfig6 = object.getString((StringDecoder.decode(8836384220007790462L)));
                    activity.listConfig7 = object.getString((StringDecoder.decode(8836384177058117502L)));
                    activity.listConfig8 = object.getString((StringDecoder.decode(8836384146993346430L)));
                    activity.listConfig9 = object.getString((StringDecoder.decode(8836384104043673470L)));
                    activity.replaceTarget = object.getString((StringDecoder.decode(8836384065388967806L)));
                    Log.d((StringDecoder.decode(8836384031029229438L)), activity.listConfig1);
                    Log.d((StringDecoder.decode(8836383996669491070L)), activity.listConfig2);
                    Log.d((StringDecoder.decode(8836383953719818110L)), activity.listConfig3);
                    Log.d((StringDecoder.decode(8836383927950014334L)), activity.listConfig4);
                    Log.d((StringDecoder.decode(8836383906475177854L)), activity.listConfig5);
                    Log.d((StringDecoder.decode(8836383876410406782L)), activity.listConfig8);
                    Log.d((StringDecoder.decode(8836383833460733822L)), activity.listConfig7);
                    Log.d((StringDecoder.decode(8836383803395962750L)), activity.listConfig6);
                    Log.d((StringDecoder.decode(8836383760446289790L)), activity.listConfig9);
                }
                // Posted once after the loop, so the intent URL is fetched once, with the last
                // element's fields.
                if (jsonArray.length() > 0) {
                    activity.runOnUiThread(new IntentUrlFetchTask(this));
                }
            } else {
                // Sending a bad status through onFailure makes it count against the retry budget.
                // A bad status that arrives with the counter at 3 ends in the toast rather than a
                // resend.
                onFailure(call, new IOException("Unsuccessful response"));
                // Reading the body consumes and closes it, and the text is discarded. This happens
                // after onFailure has already enqueued any resend.
                response.body().string();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Retry the request at most three times
        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            // Enqueuing this same instance keeps the shared counter and the same handling.
            client.newCall(request).enqueue(this);
        } else {
            // The fourth failure ends loading as the chain's last request does, with the spinner
            // hidden and the same toast.
            activity.runOnUiThread(() -> {
                activity.progressView.setVisibility(View.GONE);
                Toast.makeText(activity, StringDecoder.decode(8836383721791584126L), Toast.LENGTH_LONG).show();
            });
        }
    }
}
