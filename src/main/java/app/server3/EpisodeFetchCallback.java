/*
 * Handles a JSON reply for a Server_Activity_HD. Jsoup parses the body and its html() text is read
 * as a JSONObject. When the decoded status field equals 200 and the nested array is non-empty, the
 * first element's decoded field is posted to EpisodeFetchUpdater on the UI thread together with
 * this callback, whose url and referer the updater reads. Network failures post IoMessageDisplay;
 * every other problem is only printed.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeFetchCallback implements Callback {
    public final Server_Activity_HD activity;

    public final String referer;

    public final String url;

    public EpisodeFetchCallback(Server_Activity_HD server_activity_hd, final String str, final String str2) {
        this.activity = server_activity_hd;
        this.url = str;
        this.referer = str2;
    }

    @Override
    public final void onFailure(Call call, final IOException ioException) {
        final IoMessageDisplay task = new IoMessageDisplay(ioException);
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (!response.isSuccessful()) {
                // string() reads the unsuccessful body in full and closes it; nothing is posted,
                // so the screen is left as it is.
                response.body().string();
                return;
            }
            final String x = response.body().string();
            try {
                // The text handed to JSONObject is Jsoup's html() serialisation of the parsed
                // body, not x itself.
                final String r = Jsoup.parse(x).html();
                System.out.println(StringDecoder.decode(8836836600323143550L) + r);
                try {
                    final JSONObject jsonObject = new JSONObject(r);
                    if (jsonObject.getInt(StringDecoder.decode(8836836523013732222L)) == 200) {
                        final JSONArray jsonArray = jsonObject.getJSONObject(StringDecoder.decode(8836836492948961150L)).getJSONArray(StringDecoder.decode(8836836462884190078L));
                        // An empty array ends the handling with nothing posted.
                        if (jsonArray.length() > 0) {
                            final String string = jsonArray.getJSONObject(0).getString(StringDecoder.decode(8836836428524451710L));
                            System.out.println(StringDecoder.decode(8836836407049615230L) + string);
                            this.activity.runOnUiThread(new EpisodeFetchUpdater(this, string));
                        }
                    }
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }
}
