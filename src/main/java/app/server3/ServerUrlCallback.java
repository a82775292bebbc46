/*
 * Reads a JSON reply carried in the response body, checks its status field for 200, and takes the
 * first entry of an array inside a nested object as a video link. That link goes to a
 * ServerLoadTask on the UI thread together with this callback, which carries the activity,
 * baseUrl, referer and title. A transport failure posts an ErrorPrinter instead.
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

public final class ServerUrlCallback implements Callback
{
    public final Server_Activity_HD activity;
    public final String baseUrl;
    public final String referer;
    public final String title;

    @Override
    public final void onResponse(Call call, Response response)
    {
        try {
            if (response.isSuccessful()) {
                String raw = response.body().string();
                try {
                    Document doc = Jsoup.parse(raw);
                    // The JSON text is taken from the Jsoup document's html(), not straight from
                    // the raw body.
                    String clean = doc.html();

                    try {
                        JSONObject root = new JSONObject(clean);
                        // A missing or non-numeric status key throws JSONException, which is
                        // caught below; any status other than 200 posts nothing.
                        if (root.getInt(StringDecoder.decode(8836879077549700990L)) == 200) {
                            JSONArray sources = root.getJSONObject(StringDecoder.decode(8836879047484929918L))
                                                    .getJSONArray(StringDecoder.decode(8836879017420158846L));

                            // Only index 0 is used; an empty array posts nothing.
                            if (sources.length() > 0) {
                                String videoUrl = sources.getJSONObject(0).getString(StringDecoder.decode(8836878983060420478L));
                                System.out.println(StringDecoder.decode(8836878961585583998L) + videoUrl);
                                activity.runOnUiThread(new ServerLoadTask(this, videoUrl));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-success status only closes the body.
                response.body().close();
            }
        } catch (Exception e) {
            // Errors from reading the body are printed, and nothing is posted.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e)
    {
        ErrorPrinter task = new ErrorPrinter(e);
        this.activity.runOnUiThread(task);
    }

    public ServerUrlCallback(Server_Activity_HD activity, String baseUrl, String referer, String title)
    {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.referer = referer;
        this.title = title;
    }
}
