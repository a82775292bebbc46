/*
 * Handles a JSON reply whose array, under a fixed key, carries info entries. The 31 strings of
 * each entry are copied into the activity's infoConfig fields. FetchServerRunnable is then posted
 * to the UI thread, and it starts the server list request through ServerListCallback. Non-success
 * responses are closed unread, and read or parse errors are only printed. A failed call is resent
 * on the same client while the retry counter is below 3.
 */
package app.server;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import strings.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerInfoCallback implements Callback {
    public final Server_Activity_SR activity;
    /**
     * The array's single element is the attempt count, incremented across re-enqueues of this same
     * callback.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerInfoCallback(Server_Activity_SR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it, so the response needs no separate
                // close on this path.
                String csc = response.body().string();
                JSONObject jsonObject = new JSONObject(csc);
                // getJSONArray throws JSONException if the key is missing or does not hold an
                // array. In that case no field changes and no fetch starts.
                JSONArray stuff = jsonObject.getJSONArray(StringDecoder.decode(8836526117137315710L));
                // FetchServerRunnable is posted once after the loop, so one server list fetch
                // starts with the last element's fields. An empty array starts none. Later
                // elements overwrite the same fields.
                for (int i = 0; i < stuff.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, with the
                    // same effect as a missing key.
                    JSONObject obj = stuff.getJSONObject(i);
                    System.out.println(StringDecoder.decode(8836526095662479230L) + obj);
                    // A missing key throws JSONException. This stops the loop before
                    // FetchServerRunnable is posted.
                    activity.infoConfig1 = obj.getString(StringDecoder.decode(8836526044122871678L));
                    activity.infoConfig2 = obj.getString(StringDecoder.decode(8836526009763133310L));
                    activity.infoConfig3 = obj.getString(StringDecoder.decode(8836525966813460350L));
                    activity.infoConfig4 = obj.getString(StringDecoder.decode(8836525941043656574L));
                    activity.infoConfig5 = obj.getString(StringDecoder.decode(8836525910978885502L));
                    activity.infoConfig6 = obj.getString(StringDecoder.decode(8836525876619147134L));
                    activity.infoConfig7 = obj.getString(StringDecoder.decode(8836525846554376062L));
                    activity.infoConfig8 = obj.getString(StringDecoder.decode(8836525816489604990L));
                    activity.infoConfig9 = obj.getString(StringDecoder.decode(8836525795014768510L));
                    activity.infoConfig10 = obj.getString(StringDecoder.decode(8836525756360062846L));
                    activity.infoConfig11 = obj.getString(StringDecoder.decode(8836525743475160958L));
                    activity.infoConfig12 = obj.getString(StringDecoder.decode(8836525709115422590L));
                    activity.infoConfig13 = obj.getString(StringDecoder.decode(8836525666165749630L));
                    activity.infoConfig14 = obj.getString(StringDecoder.decode(8836525614626142078L));
                    activity.infoConfig15 = obj.getString(StringDecoder.decode(8836525593151305598L));
                    activity.infoConfig16 = obj.getString(StringDecoder.decode(8836525563086534526L));
                    activity.infoConfig17 = obj.getString(StringDecoder.decode(8836525515841894270L));
                    activity.infoConfig18 = obj.getString(StringDecoder.decode(8836525481482155902L));
                    activity.infoConfig19 = obj.getString(StringDecoder.decode(8836525438532482942L));
                    activity.infoConfig20 = obj.getString(StringDecoder.decode(8836525412762679166L));
                    activity.infoConfig21 = obj.getString(StringDecoder.decode(8836525365518038910L));
                    activity.infoConfig22 = obj.getString(StringDecoder.decode(8836525318273398654L));
                    activity.infoConfig23 = obj.getString(StringDecoder.decode(8836525253848889214L));
                    activity.infoConfig24 = obj.getString(StringDecoder.decode(8836525180834445182L));
                    activity.infoConfig25 = obj.getString(StringDecoder.decode(8836525142179739518L));
                    activity.infoConfig26 = obj.getString(StringDecoder.decode(8836525094935099262L));
                    activity.infoConfig27 = obj.getString(StringDecoder.decode(8836525034805557118L));
                    activity.infoConfig28 = obj.getString(StringDecoder.decode(8836524996150851454L));
                    activity.infoConfig29 = obj.getString(StringDecoder.decode(8836524948906211198L));
                    activity.infoConfig30 = obj.getString(StringDecoder.decode(8836524893071636350L));
                    activity.infoConfig31 = obj.getString(StringDecoder.decode(8836524832942094206L));
                    // Only infoConfig1 is printed, once per element.
                    System.out.println(StringDecoder.decode(8836524781402486654L) + activity.infoConfig1);
                }
                // Posted only after every element's fields are set.
                if (stuff.length() > 0) {
                    // FetchServerRunnable uses only this callback's activity, and passes it on to
                    // ServerListCallback.
                    activity.runOnUiThread(new FetchServerRunnable(this));
                }
            } else {
                // close() releases the body without reading it. Nothing is posted, so the server
                // list step never starts.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting from 0, failures at counts 0, 1 and 2 resend the request, giving four attempts
        // in all. After that the failure is only printed, and FetchServerRunnable never runs.
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(request).enqueue(this);
        }
    }
}
