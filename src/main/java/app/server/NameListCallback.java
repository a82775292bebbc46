/*
 * An OkHttp callback that parses an HTML page, reads one attribute from each element matched by a
 * selector, and passes each value with the activity to Server_Activity_SR.followRedirect, in
 * document order. Successful and unsuccessful responses then post an EmptyRunnable, which does
 * nothing. Network failures are passed back through client.b(request).f while the shared counter
 * is below three; after that, an ErrorToastRunnable reports the error.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import java.io.IOException;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class NameListCallback implements Callback {
    public final Server_Activity_SR activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public NameListCallback(Server_Activity_SR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String html = response.body().string();
                Document document = Jsoup.parse(html);
                Elements elements = document.select(StringDecoder.a(8836521817875052414L));

                int size = elements.size();

                for (int i = 0; i < size; i++) {
                    // eq(i) stays in range because size comes from the same elements. attr yields
                    // an empty string when an element lacks the attribute, and that empty value is
                    // still logged and passed on.
                    String workingString = elements.eq(i).attr(StringDecoder.a(8836521564471981950L));
                    Log.d(StringDecoder.a(8836521542997145470L), workingString);
                    Server_Activity_SR.followRedirect(activity, workingString);
                }
            } else {
                response.body().close();
            }

            // Posted even when response.isSuccessful() is false. An exception skips it.
            EmptyRunnable runnable = new EmptyRunnable();
            activity.runOnUiThread(runnable);

        } catch (Exception e) {
            // An exception, including one from followRedirect, stops the loop with no UI feedback;
            // the progress view is not touched on this path.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] currentRetry = this.retryCount;

        if (currentRetry[0] < 3) {
            currentRetry[0]++;
            this.client.b(this.request).f(this);
        } else {
            ErrorToastRunnable runnable = new ErrorToastRunnable(this, e);
            activity.runOnUiThread(runnable);
        }
    }
}
