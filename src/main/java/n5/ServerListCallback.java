package n5;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

import callbacks.FormListCallback;

import ei.v_2;
import ei.x_2;

import o5.ServerAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import q5.ServerItem;

/**
 * Server_Activity_MF's server list. Its format is nowhere in the tree; the plainest form is a JSON
 * array of servers under the keys q5.ServerItem names (name, url), read as callbacks.FormListCallback
 * reads an answer. A failed request is sent again
 * three times, then the spinner hides with the screen's error toast.
 */
public final class ServerListCallback extends FormListCallback<Server_Activity_MF> {
    public ServerListCallback(Server_Activity_MF activity, int[] retryCount, v_2 client, x_2 request) {
        super(activity, retryCount, client, request);
    }

    @Override
    protected void take(JSONObject server) throws JSONException {
        activity.items.add(new ServerItem(server.getString("name"), server.getString("url")));
    }

    @Override
    protected void giveUp() {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "لقد حدث خطأ, يرجى اعادة محاولة مرة اخرى", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void shown() {
        activity.progressBar.setVisibility(View.GONE);
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setLayoutManager(activity.layoutManager);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
