package app.hosts;

import android.util.Log;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Loads a series page, passes each episode link to loadEpisode, then posts Server2ListUiUpdater.
 */
public final class Server2PageCallback implements Callback {
    /** Reference to the outer activity. */
    public final Server2_Activity_TN activity;
    /** Retry counter, kept in a single-element array. */
    public final int[] retryCounter;
    /** Reference to the HTTP client for retry logic. */
    public final cg.u_2 client;
    /** Reference to the HTTP request for retry logic. */
    public final cg.w_2 request;

    public Server2PageCallback(Server2_Activity_TN activity, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    /**
     * Invoked when the request fails; retries up to three times,
     * then reports the failure on the UI thread.
     *
     * @param e the cause of the failure
     */
    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // The same retry rule as InfoPageCallback; the last failure is handed to
        // Server2PageErrorRunnable.
        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new ProgressErrorTask(this, e));
        }
    }

    /**
     * Invoked for a received HTTP response.
     *
     * @param response the response from the server
     */
    @Override
    public final void onResponse(Call httpCall, Response response) {
        Server2_Activity_TN outer = activity;
        try {
            if (response.isSuccessful()) {
                Document doc = Jsoup.parse(
                        response.body().string());

                doc.select(
                        "div.StatsMain").remove();

                doc.select(
                        "div.ImportantButtons").remove();

                Elements epLinks = doc.select(
                        "div.SingleContentSide").select(
                        "a").eq(1);

                int sizes = epLinks.size();
                Log.d("doc", "doc: " + doc);
                Log.d("data", "data: " + epLinks);
                Log.d("size", sizes + "");
                // episodeLink is overwritten on each pass, and loadEpisode is called straight
                // after, so each call sees the link just assigned.
                for (int i = 0; i < sizes; i++) {
                    outer.episodeLink = epLinks.select(
                            "a").eq(i).attr("href");
                    Log.d(
                            "EPPPPPLINK",
                            outer.episodeLink);
                    Server2_Activity_TN.loadEpisode(
                            outer);
                }
            } else {
                response.close();
                outer.runOnUiThread(new ProgressErrorTask(this, new IOException("HTTP " + response.code())));
            }
            // This is outside the success check, so the list refresh is posted even for an
            // unsuccessful response. It is not posted if parsing threw.
            outer
                    .runOnUiThread(
                            new Server2ListUiUpdater(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
