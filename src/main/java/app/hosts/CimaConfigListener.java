/*
 * Reads the "cima4u" string from each element of the response's "data" array into the activity's
 * baseUrl and calls Info_Activity_TN.loadDetails for each one. A JSONException is only printed, so
 * no later element is loaded.
 */
package app.hosts;

import android.util.Log;

import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class CimaConfigListener implements Response.Listener {

    public final Info_Activity_TN activity;

    public CimaConfigListener(Info_Activity_TN activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject object = (JSONObject) response;
        Info_Activity_TN activity = this.activity;

        try {
            JSONArray data = object.getJSONArray("data");

            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                activity.baseUrl = obj.getString("cima4u");

                Log.d("mainCima", activity.baseUrl);
                // Called inside the loop, so a data array with three elements calls loadDetails
                // three times, each time after baseUrl has been overwritten. An empty array calls
                // it zero times.
                Info_Activity_TN.loadDetails(activity);
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
