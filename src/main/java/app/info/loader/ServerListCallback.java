/*
 * Reads a JSON reply for the info activity and checks each entry: every object in the array has
 * its text field read, and a separate ErrorLayoutRunnable is posted to the UI thread for it.
 * Failed requests are retried through the shared retryCount box.
 */
package app.info.loader;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback {

    public final Info_Activity_HO activity;
    public final int[] retryCount;
    public final u_2 call;
    public final w_2 request;

    public ServerListCallback(Info_Activity_HO activity, int[] retryCount,
                              u_2 call, w_2 request) {

        this.activity = activity;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;

    }

    /**
     * Once retryCount has reached three, a further failure is only printed and nothing is posted
     * to the UI.
     */
    @Override
    public final void onFailure(Call httpCall, IOException e) {

        e.printStackTrace();

        // Retry up to 3 times
        if (retryCount[0] < 3) {

            retryCount[0]++;
            call.b(request).f(this);

        }

    }

    @Override
    public final void onResponse(Call httpCall, Response response) {

        try {

            if (response.isSuccessful()) {

                String responseBody = response.body().string();

                JSONObject json = new JSONObject(responseBody);
                // getJSONArray and getString throw JSONException when a key is missing or of the
                // wrong type; the catch then ends the loop, and runnables already posted still
                // run.
                JSONArray servers = json.getJSONArray(StringDecoder.decode(8836767326795626366L));

                for (int i = 0; i < servers.length(); i++) {

                    JSONObject server = servers.getJSONObject(i);
                    String text = server.getString(StringDecoder.decode(8836767305320789886L));

                    // Switch to the error layout on the UI thread when the entry matches
                    activity.runOnUiThread(new ErrorLayoutRunnable(this, text));

                }

            } else {

                response.body().close();

            }

        } catch (IOException | JSONException e) {

            e.printStackTrace();

        }

    }

}
