package app.info2;

import com.dravinor.day.Server_FO.Activity.Server_Activity_FO;
import com.dravinor.day.Server_FO.Activity.StartLoadPageTask;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * For Server_Activity_FO: each array entry sets pathPrefix, separator and currentUrl on the activity
 * and posts a StartLoadPageTask.
 */
public final class ServerActivityCallback implements Callback {
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int[] retries;
    public final Server_Activity_FO activity;

    public ServerActivityCallback(Server_Activity_FO activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Resend the same request up to three times
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Server_Activity_FO activity = this.activity;
                JSONObject apiResponse = new JSONObject(response.body().string());
                JSONArray idsArray = apiResponse.getJSONArray(
                        StringDecoder.decode(
                                8837037231130441598L));

                // Each entry overwrites all three fields, and one task is queued after the loop
                // with the last entry's values. A missing key throws and ends the loop.
                for (int i = 0; i < idsArray.length(); i++) {
                    JSONObject item = idsArray.getJSONObject(i);
                    activity.pathPrefix = item.getString(StringDecoder.decode(8837037209655605118L));
                    activity.separator = item.getString(StringDecoder.decode(8837037183885801342L));
                    activity.currentUrl = item.getString(StringDecoder.decode(8837037158115997566L));
                    System.out.println(StringDecoder.decode(
                            8837037089396520830L
                    ) + activity.currentUrl);
                }
                if (idsArray.length() > 0) {
                    this.activity.runOnUiThread(new StartLoadPageTask(this));
                }
            } else {
                response.close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
