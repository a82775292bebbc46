package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

// kind 0 parses a JSON response; the other kinds were a library's executor hand-off that R8 merged in (nothing in the app builds one)
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object callback;

    /**
     * The argument order differs from the field order, and selector comes last.
     */
    public DispatchTask(Object value1, Object value2, Object value3, int selector) {
        this.kind = selector;
        this.target = value1;
        this.data = value2;
        this.callback = value3;
    }

    @Override
    public final void run() {
        // For kind 0, target must be a JsonResponseListener and data a String, or a
        // ClassCastException is thrown.
        if (this.kind == 0) {
            String response = (String) this.data;
            Server_Activity_HD episodeActivity = ((JsonResponseListener) this.target).activity;

            try {
                JSONObject link = new JSONObject(response);
                String url = link.getString(StringDecoder.decode(8836821726851397502L));
                System.out.println(StringDecoder.decode(8836821705376561022L) + url);
                LoadPageWithRefererTask loadPage = new LoadPageWithRefererTask(episodeActivity, url);
                episodeActivity.runOnUiThread(loadPage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
