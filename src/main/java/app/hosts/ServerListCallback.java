/*
 * Parses a watch page for server anchors. For each anchor in page order, it stores the anchor's
 * data-link in the activity's serverLink and then calls addServer with the anchor text. A
 * non-success status closes the body and posts ServerListErrorTask. Network failures resend the
 * same request until the shared retryCount reaches 3, then post that task.
 */
package app.hosts;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback {

    public final Server_Activity_TN activity;

    public final int[] retryCount;

    public final cg.u_2 client;

    public final cg.w_2 request;

    public ServerListCallback(Server_Activity_TN activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Server_Activity_TN activity = this.activity;

        try {
            if (response.isSuccessful()) {

                Elements server = Jsoup.parse(response.body().string())
                        .select("div.WatchSectionContainer div.WatchSection div.serversWatchSide a");
                System.out.println(server);

                // serverLink is a single field overwritten on each pass, so addServer gets the
                // link only through it during its own call. After the loop it holds the last
                // anchor's link.
                for (int i = 0, s = server.size(); i < s; i++) {
                    activity.serverLink = server.eq(i).attr("data-link");
                    Server_Activity_TN.addServer(activity, server.eq(i).text());
                }
            } else {
                response.body().close();
                activity.runOnUiThread(new ServerListErrorTask(this, new IOException("HTTP " + response.code())));
            }
        } catch (Exception exception) {
            // Unlike a non-success status, an exception here is only printed, and no error task is
            // posted to the UI.
            exception.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();

        // Retry the request up to three times before showing the error.
        if (retryCount[0] < 3) {
            ++retryCount[0];
            client.b(request)
                    .f(this);
        } else {
            ServerListErrorTask errorTask = new ServerListErrorTask(this, exception);
            activity.runOnUiThread(errorTask);
        }
    }
}
