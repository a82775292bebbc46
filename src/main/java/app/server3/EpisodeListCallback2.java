/*
 * Handles a reply for a Server_Activity_HD in the same way as EpisodeFetchCallback, but posts the
 * extracted link to EpisodeListUpdater, which only fills the list. The body is parsed with Jsoup
 * and printed both as a document and as html(), and that html() text is read as a JSONObject. When
 * the decoded status field is 200 and the nested array has elements, the first element's decoded
 * field is posted on the UI thread. Network failures post IoMessageLogger; unsuccessful replies
 * close the body and return without posting.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback2 implements Callback {
    public final Server_Activity_HD activity;

    public final String referer;

    public final String url;

    public EpisodeListCallback2(Server_Activity_HD server_activity_hd, final String url2, final String referer) {
        this.activity = server_activity_hd;
        this.url = url2;
        this.referer = referer;
    }

    @Override
    public final void onFailure(Call call, final IOException ioException) {
        final IoMessageLogger task = new IoMessageLogger(ioException);
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            final String x = response.body().string();
            try {
                final Document document = Jsoup.parse(x);
                System.out.println(StringDecoder.decode(8836842304039712638L) + document);
                // The JSON parse below uses this serialised html() text, not x; a JSONException is
                // printed and nothing is posted.
                final String r = document.html();
                System.out.println(StringDecoder.decode(8836842278269908862L) + r);
                try {
                    final JSONObject jsonObject = new JSONObject(r);
                    if (jsonObject.getInt(StringDecoder.decode(8836842248205137790L)) == 200) {
                        final JSONArray jsonArray = jsonObject.getJSONObject(StringDecoder.decode(8836842218140366718L)).getJSONArray(StringDecoder.decode(8836842188075595646L));
                        if (jsonArray.length() > 0) {
                            // Only index 0 is used; any further elements are ignored.
                            final String string = jsonArray.getJSONObject(0).getString(StringDecoder.decode(8836842153715857278L));
                            System.out.println(StringDecoder.decode(8836842132241020798L) + string);
                            this.activity.runOnUiThread(new EpisodeListUpdater(this, string));
                        }
                    }
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            catch (Exception ex3) {
                ex3.printStackTrace();
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
