/*
 * Reads the host configuration: each element of the "data" array sets eight host address fields on
 * Server_Activity_TN, and then a request for a second JSON file is queued with
 * ServerResponseListener handling its answer. A follow-up request is queued even when parsing
 * fails, so the next step starts either way.
 */
package app.hosts;

import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dravinor.day.Server_CM.Activity.ErrorLogListener;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ServerConfigListener implements Response.Listener {
    public final Server_Activity_TN activity;

    public ServerConfigListener(Server_Activity_TN server_Activity_TN) {
        this.activity = server_Activity_TN;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            // One follow-up request is queued per array element and later elements overwrite the
            // fields, so an array of two elements sends two requests and leaves the second
            // element's values.
            for (int i10 = 0; i10 < jSONArray.length(); i10++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i10);
                Server_Activity_TN server_Activity_TN = this.activity;
                // getString throws JSONException when a key is missing, which ends the loop with
                // that element's fields only partly set.
                server_Activity_TN.vidlookUrl = jSONObject2.getString("vidlook1");
                server_Activity_TN.vidproUrl = jSONObject2.getString("vidpro1");
                server_Activity_TN.upstreamUrl = jSONObject2.getString("upstream1");
                server_Activity_TN.streamtapUrl = jSONObject2.getString("streamtapembed");
                server_Activity_TN.uqloadUrl = jSONObject2.getString("uqloadembed");
                server_Activity_TN.okruUrl = jSONObject2.getString("okruembed");
                server_Activity_TN.doodUrl = jSONObject2.getString("doodembed");
                server_Activity_TN.filelionsUrl = jSONObject2.getString("filelions1");
                Log.d("vidlook1", server_Activity_TN.vidlookUrl);
                Log.d("vidpro1", server_Activity_TN.vidproUrl);
                Log.d("upstream1", server_Activity_TN.upstreamUrl);
                JsonObjectRequest jsonRequest = new JsonObjectRequest("https://config-host.example/web_domin/name_web_cm.json", new ServerResponseListener(server_Activity_TN), new ErrorLogListener());
                RequestQueue requestQueue = server_Activity_TN.requestQueue;
                requestQueue.add(jsonRequest);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error one more follow-up request is queued here, in addition to any
            // already queued for earlier elements.
            activity.requestQueue.add(new JsonObjectRequest("https://config-host.example/web_domin/name_web_cm.json", new ServerResponseListener(activity), new ErrorLogListener()));
        }
    }
}
