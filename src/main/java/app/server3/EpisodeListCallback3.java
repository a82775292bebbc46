/*
 * Handles a response whose body is expected to hold JSON. The body is run through Jsoup, the
 * serialized document is parsed as a JSONObject, and the first entry of a named array yields a
 * video link. That link goes to an AddItemAndLoadTask on the UI thread, which reads this
 * callback's activity, baseUrl and referer. Transport failures post a ConnectionErrorPrinter
 * instead.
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

public final class EpisodeListCallback3 implements Callback
{
    public final Server_Activity_HD activity;
    public final String baseUrl;
    public final String referer;

    @Override
    public final void onResponse(Call call, Response response)
    {
        try {
            if (response.isSuccessful()) {
                String raw = response.body().string();
                try {
                    Document doc = Jsoup.parse(raw);
                    // The JSON text comes from the Jsoup document's html(), not straight from the
                    // raw body; a JSONException from it is caught just below and only printed.
                    String clean = doc.html();
                    System.out.println(StringDecoder.decode(8836833976098125694L) + clean);

                    try {
                        JSONObject root = new JSONObject(clean);
                        JSONArray sources = root.getJSONArray(StringDecoder.decode(8836833911673616254L));
                        // Only index 0 is used, and an empty array posts nothing, so the progress
                        // bar that AddItemAndLoadTask would hide stays visible.
                        if (sources.length() > 0) {
                            String videoUrl = sources.getJSONObject(0).getString(StringDecoder.decode(8836833877313877886L));
                            System.out.println(StringDecoder.decode(8836833855839041406L) + videoUrl);
                            activity.runOnUiThread(new AddItemAndLoadTask(this, videoUrl));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-success status only closes the body; no task is posted.
                response.body().close();
            }
        } catch (Exception e) {
            // Errors from reading the body end here and are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e)
    {
        Runnable task = new ConnectionErrorPrinter(e);
        activity.runOnUiThread(task);
    }

    public EpisodeListCallback3(Server_Activity_HD activity, String baseUrl, String referer)
    {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.referer = referer;
    }
}
