package app.hosts;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Reads the host names Server_Activity_TN recognises links by (the same keys as
 * Server2LinksListener), then asks for the host domains.
 */
public final class ServerResponseListener implements Response.Listener {
    public final Server_Activity_TN activity;

    public ServerResponseListener(Server_Activity_TN activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONArray data = ((JSONObject) response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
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
            }
            activity.loadDomains();
        } catch (JSONException exception) {
            exception.printStackTrace();
            activity.loadDomains();
        }
    }
}
