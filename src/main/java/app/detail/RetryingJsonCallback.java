/*
 * Fetches per-page settings for the activity over OkHttp. On a successful response it parses the
 * body as JSON and copies eight strings from each element of one array into activity fields. Among
 * them are blockedUrlPart and mediaUrlPart, which PageLoadClient and UrlInterceptTask read. It
 * then queues a LoadServerLinksTask on the UI thread. onFailure passes the same request and this
 * same callback to client.b(request).f, so every attempt shares one retryCount.
 */
package app.detail;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RetryingJsonCallback implements Callback {

    public final Server_Activity_PO activity;
    /**
     * A one-element array, so the count is shared with whoever passed it in. If it starts at 0,
     * the first three failures move it to 1, 2 and 3 and are retried, and the fourth failure is
     * not.
     */
    public final int[]              retryCount;
    public final u_2                client;
    public final w_2                request;

    public RetryingJsonCallback(Server_Activity_PO activity, int[] retryCount,
                                u_2 client, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        // Retry the same request up to three times
        if(retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // A response that is not successful closes the body unread, posts nothing and does not
            // retry.
            if (response.isSuccessful()) {
                // string() reads the whole body into memory, and the body can only be read once.
                String responseData = response.body().string();
                JSONObject json = new JSONObject(responseData);

                JSONArray list = json.getJSONArray(StringDecoder.decode(8836569260083804030L));

                // Every entry overwrites the same fields, so the last entry wins. An empty list
                // changes nothing and posts nothing. One UI task is posted after the loop.
                for (int i = 0; i < list.length(); i++) {
                    JSONObject jsonObject = list.getJSONObject(i);
                    activity.pageToken = jsonObject.getString(StringDecoder.decode(8836569238608967550L));
                    activity.pageHost = jsonObject.getString(StringDecoder.decode(8836569208544196478L));
                    activity.pagePath = jsonObject.getString(StringDecoder.decode(8836569182774392702L));
                    activity.pageRef = jsonObject.getString(StringDecoder.decode(8836569169889490814L));
                    activity.pageCookie = jsonObject.getString(StringDecoder.decode(8836569152709621630L));
                    activity.pageTitle = jsonObject.getString(StringDecoder.decode(8836569101170014078L));
                    activity.blockedUrlPart = jsonObject.getString(StringDecoder.decode(8836569049630406526L));
                    activity.mediaUrlPart = jsonObject.getString(StringDecoder.decode(8836568993795831678L));
                }
                if (list.length() > 0) {
                    activity.runOnUiThread(new LoadServerLinksTask(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
