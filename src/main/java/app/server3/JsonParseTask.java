/*
 * Runs on a new Thread started by JsonResponseCallback. It parses the response text as a JSON
 * object, reads one string by a decoded key, prints it, and posts a HeaderedWebLoader for that
 * string to the activity's UI thread. Only the WebView load is posted back; the parsing stays on
 * the worker thread.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import crypto.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParseTask implements Runnable {

    public final JsonResponseCallback owner;
    public final String json;

    public JsonParseTask(
            JsonResponseCallback owner,
            String json,
            String url,
            String title
    ) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {

        String response = json;

        JsonResponseCallback self = this.owner;

        int counter =
                Server_Activity_HD.ZERO;

        Server_Activity_HD activity =
                self.activity;

        try {

            JSONObject jsonObject =
                    new JSONObject(response);

            String videoUrl =
                    jsonObject.getString(
                            StringDecoder.decode(
                                    8836816937962862462L
                            )
                    );

            System.out.println(
                    StringDecoder.decode(
                            8836816916488025982L
                    ) + videoUrl
            );

            activity.runOnUiThread(
                    new HeaderedWebLoader(
                            activity,
                            videoUrl
                    )
            );

        } catch (JSONException e) {

            // A body that is not a JSON object, or that lacks the key, ends here, and no WebView
            // load is posted.
            e.printStackTrace();
        }
    }
}
