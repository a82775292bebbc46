/*
 * Reads seventeen host-name strings from each element of a JSON "data" array into
 * Server2_Activity_TN, then queues a JsonObjectRequest for the Link_Web.json domain list, whose
 * result goes to Server2ConfigListener. This chains the lookups in order: names first, then
 * domains, then loadServers through Server2ConfigListener. Errors on the queued request go to
 * IgnoreErrorListenerD and are discarded, so loadServers is not reached from that path.
 */
package app.hosts;

import android.util.Log;

import com.android.volley.toolbox.JsonObjectRequest;
import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class Server2LinksListener implements Response.Listener {

    public final Server2_Activity_TN activity;

    public Server2LinksListener(Server2_Activity_TN activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject object = (JSONObject) response;
        Server2_Activity_TN activity = this.activity;

        try {
            JSONArray data = object.getJSONArray("data");

            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                // A missing key throws JSONException for this element. Its remaining names keep
                // their previous values, and no request is queued from inside the loop; the catch
                // queues one instead.
                activity.fourSharedName = obj.getString("4shared");
                activity.mp4uploadName = obj.getString("Mp4upload");
                activity.okRuName = obj.getString("ok.ru");
                activity.doodName = obj.getString("dood");
                activity.uqloadName = obj.getString("uqload");
                activity.streamtapeName = obj.getString("streamtap");
                activity.voeName = obj.getString("voe.sx");
                activity.vadbamName = obj.getString("vadbam");
                activity.viidsharName = obj.getString("viidshar");
                activity.mixdropName = obj.getString("mixdrop");
                activity.streamhideName = obj.getString("streamhide");
                activity.dailymotionName = obj.getString("dailymotion");
                activity.govadName = obj.getString("govad");
                activity.vidproName = obj.getString("vidpro");
                activity.vidlookName = obj.getString("vidlook");
                activity.upstreamName = obj.getString("upstream");
                activity.filelionsName = obj.getString("filelions");

                // Queued inside the loop, so a data array with two elements queues two identical
                // requests, and Server2ConfigListener can call loadServers twice. An empty array
                // queues none, and the chain stops here.
                activity.requestQueue.add(new JsonObjectRequest(
                        "https://hosts.example/web_domin/Link_Web.json",
                        new Server2ConfigListener(activity),
                        new IgnoreErrorListenerD()));

                Log.d("Name_4shared", activity.fourSharedName);
                Log.d("Name_Mp4uplaod", activity.mp4uploadName);
                Log.d("Name_ok.ru", activity.okRuName);
                Log.d("Name_dood", activity.doodName);
                Log.d("Name_uqload", activity.uqloadName);
                Log.d("Name_streamtap", activity.streamtapeName);
                Log.d("name_voe_sx", activity.voeName);
                Log.d("name_vadbam", activity.vadbamName);
                Log.d("name_viidshar", activity.viidsharName);
                Log.d("name_mixdrop", activity.mixdropName);
                Log.d("name_streamhide", activity.streamhideName);
                Log.d("name_dailymotion", activity.dailymotionName);
                Log.d("name_govad", activity.govadName);
                Log.d("name_vidpro", activity.vidproName);
                Log.d("name_vidlook", activity.vidlookName);
                Log.d("name_upstream", activity.upstreamName);
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
            // On a parse failure the domain request is still queued once, so the domains load and
            // loadServers can run with whatever names were set before the failure.
            activity.requestQueue.add(new JsonObjectRequest(
                    "https://hosts.example/web_domin/Link_Web.json",
                    new Server2ConfigListener(activity),
                    new IgnoreErrorListenerD()));
        }

    }
}
