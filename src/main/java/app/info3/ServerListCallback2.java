/*
 * Collects update information from a Volley array response. For each JSON object it appends four
 * fields to the activity's updateEntries, updateDetails, updateFeatures and updateFlags lists,
 * then logs two of those lists. Once any flag collected so far equals the decoded marker, it shows
 * the update dialog with the features text. The lists only grow, so after a matching flag the
 * dialog is shown again for every later element.
 */
package app.info3;

import android.util.Log;

import com.android.volley.Response;
import com.dravinor.day.Server_FS.Activity.MainActivity;

import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerListCallback2 implements Response.Listener {
    public final MainActivity activity;

    public ServerListCallback2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        // Assumes the request delivers a JSONArray; any other type throws ClassCastException here,
        // outside the try.
        JSONArray jsonArray = (JSONArray) obj;
        for (int i = 0; i < jsonArray.length(); i++) {
            // The try is per element. A JSONException skips only the rest of that element's adds,
            // so a missing key midway can leave the four lists with different lengths.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                this.activity.updateEntries.add(jsonObject.getString(StringDecoder.decode(8836967455091750782L)));
                this.activity.updateDetails.add(jsonObject.getString(StringDecoder.decode(8836967429321947006L)));
                this.activity.updateFeatures.add(jsonObject.getString(StringDecoder.decode(8836967407847110526L)));
                this.activity.updateFlags.add(jsonObject.getString(StringDecoder.decode(8836967382077306750L)));
                Log.d(StringDecoder.decode(8836967347717568382L), String.valueOf(this.activity.updateFlags));
                Log.d(StringDecoder.decode(8836967321947764606L), String.valueOf(this.activity.updateFeatures));
                // List.contains compares whole elements with equals, unlike the substring checks
                // in KeywordVisibilityUpdater.
                if (this.activity.updateFlags.contains(StringDecoder.decode(8836967270408157054L))) {
                    this.activity.showUpdateDialog();
                    // The text is the list's toString, such as "[a, b]" for two entries, with two
                    // decoded substrings replaced in turn.
                    this.activity.featuresText.setText(String.valueOf(this.activity.updateFeatures)
                            .replace(StringDecoder.decode(8836967236048418686L), StringDecoder.decode(8836967227458484094L))
                            .replace(StringDecoder.decode(8836967223163516798L), StringDecoder.decode(8836967214573582206L)));

                    // Gives directDownloadText a click handler that does nothing.
                    this.activity.directDownloadText.setOnClickListener(new NoOpClickListener());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
