/*
 * Copies ten host domain strings, under keys such as "dood" and "voe.sx", from a JSON "data" array
 * into Server2_Activity_TN fields and logs each one. The fields are assigned before loadServers is
 * called, so that call sees the updated values.
 */
package app.hosts;

import android.util.Log;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Reads the current host domains into Server2_Activity_TN and calls loadServers after they are
 * set, or after the response fails to parse.
 */
public final class Server2ConfigListener implements Response.Listener {

    public final Server2_Activity_TN activity;

    public Server2ConfigListener(Server2_Activity_TN activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects a JSONObject. A ClassCastException from any other type is not caught by
        // the JSONException handler below.
        JSONObject object = (JSONObject) response;
        Server2_Activity_TN activity = this.activity;

        try {
            // With an empty "data" array, loadServers never runs.
            JSONArray data = object.getJSONArray("data");

            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                // Each element overwrites these fields, and loadServers runs once after the
                // loop with the last element's values.
                activity.fourSharedDomain = obj.getString("4shared");
                // A missing key throws at that point, partway through the element. For example, if
                // "voe.sx" is absent, the 4shared, Mp4upload, ok.ru, dood, uqload and embedwish
                // fields are already overwritten, while voe and the fields after it keep their
                // earlier values.
                activity.mp4uploadDomain = obj.getString("Mp4upload");
                activity.okRuDomain = obj.getString("ok.ru");
                activity.doodDomain = obj.getString("dood");
                activity.uqloadDomain = obj.getString("uqload");
                activity.embedwishDomain = obj.getString("embedwish");
                activity.voeDomain = obj.getString("voe.sx");
                activity.streamtapeDomain = obj.getString("streamtap");
                activity.zidlionsDomain = obj.getString("zidlions");
                activity.filemoonDomain = obj.getString("filemoon");

                Log.d("4shared", activity.fourSharedDomain);
                Log.d("Mp4uplaod", activity.mp4uploadDomain);
                Log.d("ok.ru", activity.okRuDomain);
                Log.d("dood", activity.doodDomain);
                Log.d("uqload", activity.uqloadDomain);
                Log.d("streamtap", activity.streamtapeDomain);
                Log.d("voi.sx", activity.voeDomain);
                Log.d("embedwish", activity.embedwishDomain);
                Log.d("zidlions", activity.zidlionsDomain);
                Log.d("filemoon", activity.filemoonDomain);

            }
            if (data.length() > 0) {
                Server2_Activity_TN.loadServers(activity);
            }

        } catch (JSONException exception) {
            // A parse failure still calls loadServers, using any values set before the failure
            // plus whatever the activity held before.
            exception.printStackTrace();
            Server2_Activity_TN.loadServers(activity);
        }
    }
}
