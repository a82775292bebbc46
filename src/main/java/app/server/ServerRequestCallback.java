/*
 * An OkHttp callback that parses an HTML page and, for each matched element, reads three
 * attributes into the activity's id, link and token. It then queues a PostParamsRequest for that
 * link, sent to activity.url and answered through ResponseHandler. HideEmptyRunnable is posted
 * afterwards on success, non-success and exceptions alike. Network failures are passed back
 * through client.b(request).f while the shared counter is below three; after that,
 * FailureToastRunnable reports the error.
 */
package app.server;

import com.android.volley.toolbox.Volley;
import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import java.io.IOException;
import java.util.ArrayList;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerRequestCallback implements Callback {
    public final Server_Activity_SR activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerRequestCallback(Server_Activity_SR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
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
                Elements elements = document.select(StringDecoder.a(8836515697546655614L))
                        .select(StringDecoder.a(8836515641712080766L));

                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    // eq(i) indexes each nested select separately, so id, link and token line up
                    // only if each selector matches once per element; a missing match yields an
                    // empty string.
                    activity.id = elements.select(StringDecoder.a(8836515628827178878L)).eq(i).attr(StringDecoder.a(8836515521452996478L));
                    activity.link = elements.select(StringDecoder.a(8836515478503323518L)).eq(i).attr(StringDecoder.a(8836515371129141118L));
                    activity.token = elements.select(StringDecoder.a(8836515328179468158L)).eq(i).attr(StringDecoder.a(8836515220805285758L));

                    // A fresh single-item list is built on each pass, so every request carries
                    // only this element's link.
                    ArrayList<String> serverList = new ArrayList<>();
                    serverList.add(activity.link);

                    // The request copies activity.id and token when it is created here, so later
                    // passes do not change what an earlier request sends.
                    PostParamsRequest postParamsRequest = new PostParamsRequest(
                            activity,
                            activity.url,
                            new ResponseHandler(activity),
                            new d1.a_2(2),
                            serverList
                    );

                    // A new request queue is created for every element, so five matched elements
                    // create five queues.
                    Volley.newRequestQueue(activity).add(postParamsRequest);
                }
            } else {
                response.body().close();
            }
            // Posted even when response.isSuccessful() is false.
            HideEmptyRunnable hideEmptyRunnable = new HideEmptyRunnable(this);
            activity.runOnUiThread(hideEmptyRunnable);

        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideEmptyRunnable(this));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] currentRetry = this.retryCount;

        // With the count starting at 0, this allows three retries, four attempts in all.
        if (currentRetry[0] < 3) {
            currentRetry[0]++;
            this.client.b(this.request).f(this);
        } else {
            FailureToastRunnable failureToast = new FailureToastRunnable(this, e);
            activity.runOnUiThread(failureToast);
        }
    }
}
