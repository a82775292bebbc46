/*
 * Extracts video source links from an HTML page for Server_Activity_MP. onResponse selects
 * elements with Jsoup, turns them into text and runs a regular expression over it. Each match's
 * first group is parsed as JSON, and the url field of every entry in one array goes to
 * activity.parseVideoLinks. After all matches, ServerListSetup is queued on the UI thread.
 * Transport failures and non-success statuses share one retry path that resends the request until
 * the shared counter reaches 3, then queues ServerErrorToast.
 */
package app.loader;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_MP.Activity.Server_Activity_MP;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerRetryCallback implements Callback
{
    public final Server_Activity_MP activity;
    public final int[] retries;
    public final u_2 client;
    public final w_2 request;

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // A response failing this check is passed to the failure path, which retries or shows
            // the error.
            if (response.isSuccessful()) {
                final String html = response.body().string();
                final Document doc = Jsoup.parse(html);
                final Elements videos = doc.select(StringDecoder.decode(8836651444283012990L));
                System.out.println(StringDecoder.decode(8836651302549092222L) + videos);
                final String videoList = videos.toString();
                System.out.println(StringDecoder.decode(8836651272484321150L) + videoList);
                // DOTALL lets . match line breaks, so one match can span several lines of the
                // element text.
                final Matcher match = Pattern.compile(StringDecoder.decode(8836651216649746302L), Pattern.DOTALL).matcher(videoList);
                // find() continues from the previous match, so every non-overlapping match is
                // handled in order; two matches give two JSON objects.
                while (true) {
                    final boolean found = match.find();
                    if (!found) {
                        break;
                    }
                    final String group = match.group(1);
                    System.out.println(group);
                    // JSON errors are caught per match, so one bad group is printed and the next
                    // match is still tried.
                    try {
                        final JSONObject object = new JSONObject(group);
                        final JSONArray sources = object.getJSONArray(StringDecoder.decode(8836650989016479614L));
                        for (int i = 0; i < sources.length(); ++i) {
                            final JSONObject source = sources.getJSONObject(i);
                            final String url = source.getString(StringDecoder.decode(8836650963246675838L));
                            System.out.println(StringDecoder.decode(8836650924591970174L) + (i + 1) + StringDecoder.decode(8836650881642297214L) + url);
                            // This is called on this callback's thread, not through runOnUiThread,
                            // once per url in array order.
                            this.activity.parseVideoLinks(url);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Queued even when no match or url was found.
                this.activity.runOnUiThread(new ServerListSetup(this));
            } else {
                response.body().close();
                // Passing a non-success status to onFailure uses up one retry, just like a
                // transport error.
                this.onFailure(call, new IOException("Unexpected response"));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // Exceptions outside the per-match JSON handling skip retries and go straight to
            // ServerErrorToast.
            this.activity.runOnUiThread(new ServerErrorToast(this, new IOException(e2)));
        }
    }

    public ServerRetryCallback(final Server_Activity_MP activity, final int[] retries, final u_2 httpClient, final w_2 httpRequest) {
        this.activity = activity;
        this.retries = retries;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, final IOException ex) {
        ex.printStackTrace();
        // Retry up to three times before reporting the failure
        if (this.retries[0] < 3) {
            final int[] retries = this.retries;
            ++retries[0];
            this.client.b(this.request).f(this);
        } else {
            this.activity.runOnUiThread(new ServerErrorToast(this, ex));
        }
    }
}
