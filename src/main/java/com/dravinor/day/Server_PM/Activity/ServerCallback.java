/*
 * OkHttp callback for a server-list request made by Server_Activity_PM. On a successful response
 * it parses the body with Jsoup, and for each matched server entry stores a URL in the activity's
 * formPageUrl and starts a ServerFormTask; a failed status only closes the body. On a network
 * failure, while retryCounter[0] is below 3, it increments the counter and passes the stored
 * request and this callback back to client; after that it posts an ErrorToastTask to the main
 * thread.
 */
package com.dravinor.day.Server_PM.Activity;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;
import app.anime.fetch.ErrorToastTask;
import app.anime.fetch.NoOpRunnable;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerCallback implements Callback {
    public final Server_Activity_PM activity;
    /**
     * A one-element array, so the count is shared by reference with whoever created it and kept
     * across calls that reuse this callback.
     */
    public final int[] retryCounter;
    public final u_2 client;
    public final w_2 request;

    public ServerCallback(final Server_Activity_PM activity, final int[] retryCounter, u_2 client, w_2 request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try{
            boolean status = response.isSuccessful();
            final Server_Activity_PM activityInner = this.activity;
            if(status){
                // ResponseBody.string() reads the whole body and closes it, so only the failure
                // branch closes it explicitly.
                Elements listServer = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836614417369954174L));
                // formPageUrl is overwritten on each iteration, and a new ServerFormTask starts for
                // every entry.
                for (int y = 0; y < listServer.size(); y++) {
                    Elements elems = listServer.select(StringDecoder.decode(8836614344355510142L));
                    activityInner.formPageUrl = elems.select(StringDecoder.decode(8836614267046098814L)).eq(y).attr(StringDecoder.decode(8836614232686360446L));
                    System.out.println(activityInner.formPageUrl);
                    Server_Activity_PM.ServerFormTask listParseTask = activityInner.new ServerFormTask();
                    listParseTask.execute();
                }
            } else {
                response.body().close();
            }
            activityInner.runOnUiThread(new NoOpRunnable());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int maxRetryNum = 3;
        // If the counter starts at 0, failures one to three each lead to a new call with the same
        // callback, and the fourth posts the error toast.
        if (retryCounter[0] < maxRetryNum) {
            ++retryCounter[0];
            client.b(this.request).f(this);
        } else {
            // Posted with runOnUiThread so the toast is shown from the main thread.
            ErrorToastTask job = new ErrorToastTask(this, e);
            this.activity.runOnUiThread(job);
        }
    }
}
