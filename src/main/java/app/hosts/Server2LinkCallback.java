package app.hosts;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Collects the server entries of a watch page and adds each one through addServer.
 */
public final class Server2LinkCallback implements Callback {
    /** Reference to the outer activity. */
    public final Server2_Activity_TN activity;
    /** Retry counter, kept in a single-element array. */
    public final int[] retryCounter;
    /** Reference to the HTTP client for retry logic. */
    public final cg.u_2 client;
    /** Reference to the HTTP request for retry logic. */
    public final cg.w_2 request;

    public Server2LinkCallback(Server2_Activity_TN activity, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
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
            // An unsuccessful response adds no servers and posts nothing to the UI thread.
            if (response.isSuccessful()) {
                Document document = Jsoup
                        .parse(response.body().string());
                Elements dataResolution = document
                        .select("div.WatchSectionContainer div.WatchSection div.serversWatchSide a");
                int sizes = dataResolution.size();

                // serverLink is overwritten on each pass and addServer is called straight after.
                // Each call therefore sees the link belonging to the entry whose text it receives.
                for (int i = 0; i < sizes; i++) {
                    outer.serverLink = dataResolution.eq(
                            i).attr("data-link");
                    Server2_Activity_TN.addServer(
                            outer,
                            dataResolution.eq(
                                    i).text());
                }
            } else {
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // The same retry rule as the page callbacks; after the last retry ErrorToastRunnable
        // receives the final failure.
        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new ErrorToastRunnable(this, e));
        }
    }
}
