/*
 * Handles the reply to the detail-page request built by InfoLoadUiTask. It reads one attribute
 * from the parsed HTML into activity.pageUrl and then calls Info_Activity_SR.loadInfo. An
 * unsuccessful reply or any exception posts InfoErrorUiTask. Network failures re-send the same
 * request with this callback until the shared counter reaches 3.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoDetailFetchCallback implements Callback {
    public final Info_Activity_SR activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoDetailFetchCallback(Info_Activity_SR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String html = response.body().string();
                Document document = Jsoup.parse(html);
                // jsoup's Elements.attr returns the value from the first matching element that has
                // the attribute, and an empty string when none does, so pageUrl can become empty
                // but not null here.
                String body = document.select(StringDecoder.decode(8836547819607062398L))
                        .select(StringDecoder.decode(8836547763772487550L))
                        .attr(StringDecoder.decode(8836547755182552958L));
                activity.pageUrl = body;
                Log.d(StringDecoder.decode(8836547733707716478L), activity.pageUrl);
                // Called directly on the callback thread, not posted to the UI thread.
                Info_Activity_SR.loadInfo(activity);
            } else {
                // Closing the unread body releases the connection.
                response.body().close();
                activity.runOnUiThread(new InfoErrorUiTask(this));
            }
            activity.runOnUiThread(new NoOpRunnable());
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new InfoErrorUiTask(this));
        }
    }

    // Retries up to three times, then shows the home layout.
    @Override public final void onFailure(Call call, IOException ex) {
        ex.printStackTrace();
        if (retries[0] < 3) { retries[0]++; client.b(request).f(this);
        } else { activity.runOnUiThread(new InfoErrorUiTask(this)); }
    }
}
