package n5;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

import ei.a0_2;
import ei.d_2;
import ei.e_2;
import ei.v_2;
import ei.x_2;

import java.io.IOException;

import o5.ServerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import q5.ServerItem;

/**
 * Server_Activity_MF's server list. Its format is nowhere in the tree; the plainest form is a JSON
 * array of servers under the keys q5.ServerItem names (name, url). A failed request is sent again
 * three times, then the spinner hides with the screen's error toast.
 */
public final class ServerListCallback implements e_2 {
    public final Server_Activity_MF activity;
    public final int[] retryCount;
    public final v_2 client;
    public final x_2 request;

    public ServerListCallback(Server_Activity_MF activity, int[] retryCount, v_2 client, x_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(d_2 call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.a(request).H(this);
        } else {
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "لقد حدث خطأ, يرجى اعادة محاولة مرة اخرى", Toast.LENGTH_LONG).show();
            });
        }
    }

    @Override
    public void onResponse(d_2 call, a0_2 response) {
        try {
            JSONArray servers = new JSONArray(response.i.C());
            for (int i = 0; i < servers.length(); i++) {
                JSONObject server = servers.getJSONObject(i);
                activity.items.add(new ServerItem(server.getString("name"), server.getString("url")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(() -> {
            activity.progressBar.setVisibility(View.GONE);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setLayoutManager(activity.layoutManager);
            activity.recyclerView.setAdapter(activity.adapter);
        });
    }
}
