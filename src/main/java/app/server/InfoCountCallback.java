/*
 * An OkHttp callback that parses an HTML page with Jsoup, counts the nodes matched by three
 * chained selectors and stores that count in the activity's pageIndex. It then posts
 * BindInfoViewsRunnable to the UI thread. A parse exception posts ShowContentRunnable instead. A
 * network failure is passed back through client.b(request).f while the shared counter is below
 * three; after that, ShowContentRunnable is posted as well.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;

import java.io.IOException;
import java.util.AbstractCollection;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoCountCallback implements Callback {
    public final Info_Activity_SR activity;
    /**
     * A one-element array so the count can change; it carries across attempts because this same
     * callback instance is handed back on each retry.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoCountCallback(Info_Activity_SR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Document document = Jsoup.parse(response.body().string());
                AbstractCollection elements = document.select(StringDecoder.a(8836545100892764030L))
                        .select(StringDecoder.a(8836545062238058366L))
                        .select(StringDecoder.a(8836545006403483518L));

                // pageIndex becomes the match count, for example 3 for three matching nodes, or 0
                // when nothing matches.
                activity.pageIndex = elements.size();
                Log.d(StringDecoder.a(8836544993518581630L), StringDecoder.a(8836544976338712446L) + document);
                Log.d(StringDecoder.a(8836544950568908670L), StringDecoder.a(8836544929094072190L) + elements);
                Log.d(StringDecoder.a(8836544899029301118L), StringDecoder.a(8836544877554464638L) + activity.pageIndex);
            } else {
                // Closing the unread body releases the response; pageIndex keeps whatever value it
                // had before.
                response.body().close();
            }

            // Posted even when response.isSuccessful() is false. Only an exception from parsing skips it.
            activity.runOnUiThread(new BindInfoViewsRunnable(this));

        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new ShowContentRunnable(this));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] currentRetry = this.retryCount;

        // The count is tested before it is incremented: from 0, failures raise it to 1, 2 and 3,
        // and the fourth failure falls through, so there are at most four attempts in all.
        if (currentRetry[0] < 3) {
            currentRetry[0]++;
            this.client.b(this.request).f(this);
        } else {
            ShowContentRunnable runnable = new ShowContentRunnable(this);
            activity.runOnUiThread(runnable);
        }
    }
}
