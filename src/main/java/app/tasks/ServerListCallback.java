package app.tasks;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Server_Activity_GO;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the server array. Each entry sets baseUrl, suffix and serverUrl on the activity and posts
 * a ServerLoadTask that copies them.
 */
public final class ServerListCallback implements Callback {
    public final Server_Activity_GO activity;
    public final int[] attempts;
    public final u_2 client;
    public final w_2 request;

    public ServerListCallback(Server_Activity_GO activity, int[] attempts, u_2 client, w_2 request) {
        this.activity = activity;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }


    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray servers = jsonObject.getJSONArray(StringDecoder.decode(8836899852306511742L));

                // The fields are written here for each entry, and the entry's ServerLoadTask copies
                // them when it is made, before the next entry writes them again.
                for (int i = 0; i < servers.length(); i++) {
                    JSONObject server = servers.getJSONObject(i);
                    activity.baseUrl = server.getString(StringDecoder.decode(8836899830831675262L));
                    activity.suffix = server.getString(StringDecoder.decode(8836899766407165822L));
                    activity.serverUrl = server.getString(StringDecoder.decode(8836899701982656382L));
                    activity.runOnUiThread(new ServerLoadTask(this));
                }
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
        // At most three repeats of the same request. After that a failure is only logged.
        if (attempts[0] < 3) {
            attempts[0]++;
            client.b(request).f(this);
        }
    }
}
