/*
 * Runs on a thread started by JsonResponseHandler. It parses the response as JSON, reads a string
 * from a nested object, logs it, and posts a LoadWebPageTask for that address to the UI thread. A
 * JSONException is printed, nothing is loaded, and the progress bar is left as it is.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParseJsonTask implements Runnable {
    public final JsonResponseHandler handler;
    public final String calculated;

    public ParseJsonTask(JsonResponseHandler jsonResponseHandler, String str, String str2, String str3) {
        this.handler = jsonResponseHandler;
        this.calculated = str;
    }

    @Override
    public final void run() {
        String str = this.calculated;
        Server_Activity_HD episodeActivity = this.handler.result;
        try {
            // Both the outer key and the inner key must be present. If either is missing, a
            // JSONException is thrown and handled by the catch below.
            String url = new JSONObject(str).getJSONObject(StringDecoder.decode(8836817912920438654L))
                    .getString(StringDecoder.decode(8836817891445602174L));
            System.out.println(StringDecoder.decode(8836817869970765694L) + url);
            episodeActivity.runOnUiThread(new LoadWebPageTask(episodeActivity, url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
