/*
 * Handles a response whose body holds JSON. The body passes through Jsoup, both the parsed
 * document and its serialized form are printed, and a status field must equal 200 before the first
 * entry of a nested array is taken as a video link. That link is posted with this callback to a
 * ListItemAddTask on the UI thread. A transport failure posts an ErrorPrinter2.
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

public final class VideoUrlCallback implements Callback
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
                    System.out.println(StringDecoder.decode(8836841260362659710L) + doc);
                    String clean = doc.html();
                    System.out.println(StringDecoder.decode(8836841195938150270L) + clean);

                    try {
                        JSONObject root = new JSONObject(clean);
                        // A missing status key, or a nested key of the wrong type, throws
                        // JSONException, which is caught and printed without posting anything.
                        if (root.getInt(StringDecoder.decode(8836841127218673534L)) == 200) {
                            JSONArray sources = root.getJSONObject(StringDecoder.decode(8836841097153902462L))
                                                    .getJSONArray(StringDecoder.decode(8836841067089131390L));

                            // An empty array, like a status other than 200, ends the call with no
                            // task posted.
                            if (sources.length() > 0) {
                                String videoUrl = sources.getJSONObject(0).getString(StringDecoder.decode(8836841032729393022L));
                                System.out.println(StringDecoder.decode(8836841011254556542L) + videoUrl);
                                activity.runOnUiThread(new ListItemAddTask(this, videoUrl));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reading the body to its end also closes it.
                response.body().string();
            }
        } catch (Exception e) {
            // Errors from reading the body, including in the non-success branch, are printed here.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e)
    {
        Runnable task = new ErrorPrinter2(e);
        activity.runOnUiThread(task);
    }

    public VideoUrlCallback(Server_Activity_HD activity, String baseUrl, String referer)
    {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.referer = referer;
    }
}
