/*
 * Receives the server information reply and copies it into the activity. A successful body is
 * parsed as a JSON object whose array elements each supply eighty-one strings for serverConfig01
 * to serverConfig81, and then a single FetchSourceTask is queued with runOnUiThread. When
 * onFailure reports an IOException, the stored request goes back to client.b and this same
 * instance is passed to f, up to a limit counted in a shared one-element array. ServerInfoLoader
 * creates it with a fresh counter of zero, so each load starts its own retry budget.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerInfoCallback implements Callback {
    /**
     * Receives all eighty-one serverConfig writes and supplies runOnUiThread for the follow-up
     * task.
     */
    public final Server_Activity_HD activity;
    /**
     * A mutable count held in a final one-element array. The value at index 0 can grow, but the
     * field itself cannot be reassigned.
     */
    public final int[] retryCount;
    /**
     * The client and request are kept unchanged, so a re-send repeats the exact request object
     * that failed.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    /**
     * The fields are assigned directly from the arguments, so the counter array is shared with
     * whoever created it.
     */
    public ServerInfoCallback(Server_Activity_HD activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    // Retries the same request up to three times.
    @Override // Callback
    public final void onFailure(Call httpCall, IOException exception) {
        // Printed before the limit check, so every failure appears, including the one that ends
        // retrying.
        exception.printStackTrace();
        // With the counter at 0 from ServerInfoLoader, failures see 0, 1 and 2 and each one
        // re-sends. The next failure sees 3 and does nothing more, so at most three re-sends
        // happen.
        int i = this.retryCount[0];
        if (i < 3) {
            this.retryCount[0] = i + 1;
            // The same instance is reused as the callback, so the next failure sees the
            // incremented counter and the same stored request.
            this.client.b(this.request).f(this);
        }
    }

    @Override // Callback
    public final void onResponse(Call httpCall, Response response) {
        // Captured once. All reads and writes below act on this one instance.
        Server_Activity_HD activity = this.activity;
        try {
            // A response for which isSuccessful() is false is dropped silently. No fields change and no UI
            // task runs.
            if (response.isSuccessful()) {
                // Throws IOException if the body cannot be read, and JSONException if it is not a
                // JSON object with an array under the key from ie.a_2.a. Either way, no
                // serverConfig field has changed yet.
                JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray(ie.a_2.a(8836854025005463422L));
                // Each array element overwrites the same fields, so the last element's values
                // remain. A FetchSourceTask is posted once after the loop. An empty array changes
                // nothing and posts nothing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that is not a JSON object throws JSONException here, so the loop
                    // ends before any of that element's fields are written.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws JSONException when a key is absent or null. The loop then
                    // stops. Fields set before that key keep their new values, later ones keep
                    // their old values, and no task is posted.
                    activity.serverConfig01 = jsonObject.getString(ie.a_2.a(8836854003530626942L));
                    activity.serverConfig02 = jsonObject.getString(ie.a_2.a(8836853969170888574L));
                    activity.serverConfig03 = jsonObject.getString(ie.a_2.a(8836853930516182910L));
                    activity.serverConfig04 = jsonObject.getString(ie.a_2.a(8836853883271542654L));
                    activity.serverConfig05 = jsonObject.getString(ie.a_2.a(8836853857501738878L));
                    activity.serverConfig06 = jsonObject.getString(ie.a_2.a(8836853827436967806L));
                    activity.serverConfig07 = jsonObject.getString(ie.a_2.a(8836853797372196734L));
                    activity.serverConfig08 = jsonObject.getString(ie.a_2.a(8836853763012458366L));
                    activity.serverConfig09 = jsonObject.getString(ie.a_2.a(8836853728652719998L));
                    activity.serverConfig10 = jsonObject.getString(ie.a_2.a(8836853685703047038L));
                    activity.serverConfig11 = jsonObject.getString(ie.a_2.a(8836853664228210558L));
                    activity.serverConfig12 = jsonObject.getString(ie.a_2.a(8836853638458406782L));
                    activity.serverConfig13 = jsonObject.getString(ie.a_2.a(8836853604098668414L));
                    activity.serverConfig14 = jsonObject.getString(ie.a_2.a(8836853552559060862L));
                    activity.serverConfig15 = jsonObject.getString(ie.a_2.a(8836853509609387902L));
                    activity.serverConfig16 = jsonObject.getString(ie.a_2.a(8836853470954682238L));
                    activity.serverConfig17 = jsonObject.getString(ie.a_2.a(8836853440889911166L));
                    activity.serverConfig18 = jsonObject.getString(ie.a_2.a(8836853393645270910L));
                    activity.serverConfig19 = jsonObject.getString(ie.a_2.a(8836853367875467134L));
                    activity.serverConfig20 = jsonObject.getString(ie.a_2.a(8836853316335859582L));
                    activity.serverConfig21 = jsonObject.getString(ie.a_2.a(8836853286271088510L));
                    activity.serverConfig22 = jsonObject.getString(ie.a_2.a(8836853260501284734L));
                    activity.serverConfig23 = jsonObject.getString(ie.a_2.a(8836853217551611774L));
                    activity.serverConfig24 = jsonObject.getString(ie.a_2.a(8836853191781807998L));
                    activity.serverConfig25 = jsonObject.getString(ie.a_2.a(8836853157422069630L));
                    activity.serverConfig26 = jsonObject.getString(ie.a_2.a(8836853110177429374L));
                    activity.serverConfig27 = jsonObject.getString(ie.a_2.a(8836853097292527486L));
                    activity.serverConfig28 = jsonObject.getString(ie.a_2.a(8836853067227756414L));
                    activity.serverConfig29 = jsonObject.getString(ie.a_2.a(8836853032868018046L));
                    activity.serverConfig30 = jsonObject.getString(ie.a_2.a(8836852985623377790L));
                    activity.serverConfig31 = jsonObject.getString(ie.a_2.a(8836852951263639422L));
                    activity.serverConfig32 = jsonObject.getString(ie.a_2.a(8836852912608933758L));
                    activity.serverConfig33 = jsonObject.getString(ie.a_2.a(8836852869659260798L));
                    activity.serverConfig34 = jsonObject.getString(ie.a_2.a(8836852835299522430L));
                    activity.serverConfig35 = jsonObject.getString(ie.a_2.a(8836852770875012990L));
                    activity.serverConfig36 = jsonObject.getString(ie.a_2.a(8836852740810241918L));
                    activity.serverConfig37 = jsonObject.getString(ie.a_2.a(8836852663500830590L));
                    activity.serverConfig38 = jsonObject.getString(ie.a_2.a(8836852633436059518L));
                    activity.serverConfig39 = jsonObject.getString(ie.a_2.a(8836852547536713598L));
                    activity.serverConfig40 = jsonObject.getString(ie.a_2.a(8836852491702138750L));
                    activity.serverConfig41 = jsonObject.getString(ie.a_2.a(8836852427277629310L));
                    activity.serverConfig42 = jsonObject.getString(ie.a_2.a(8836852392917890942L));
                    // The value is discarded, but getString still requires the key. If it is
                    // absent or null, the loop stops with serverConfig01 to serverConfig42 written
                    // and serverConfig43 onward untouched for this element.
                    jsonObject.getString(ie.a_2.a(8836852341378283390L));
                    activity.getClass();
                    activity.serverConfig43 = jsonObject.getString(ie.a_2.a(8836852302723577726L));
                    activity.serverConfig44 = jsonObject.getString(ie.a_2.a(8836852276953773950L));
                    activity.serverConfig45 = jsonObject.getString(ie.a_2.a(8836852221119199102L));
                    activity.serverConfig46 = jsonObject.getString(ie.a_2.a(8836852186759460734L));
                    activity.serverConfig47 = jsonObject.getString(ie.a_2.a(8836852156694689662L));
                    activity.serverConfig48 = jsonObject.getString(ie.a_2.a(8836852109450049406L));
                    activity.serverConfig49 = jsonObject.getString(ie.a_2.a(8836852066500376446L));
                    activity.serverConfig50 = jsonObject.getString(ie.a_2.a(8836851993485932414L));
                    activity.serverConfig51 = jsonObject.getString(ie.a_2.a(8836851959126194046L));
                    activity.serverConfig52 = jsonObject.getString(ie.a_2.a(8836851894701684606L));
                    activity.serverConfig53 = jsonObject.getString(ie.a_2.a(8836851847457044350L));
                    activity.serverConfig54 = jsonObject.getString(ie.a_2.a(8836851813097305982L));
                    activity.serverConfig55 = jsonObject.getString(ie.a_2.a(8836851791622469502L));
                    activity.serverConfig56 = jsonObject.getString(ie.a_2.a(8836851748672796542L));
                    activity.serverConfig57 = jsonObject.getString(ie.a_2.a(8836851718608025470L));
                    activity.serverConfig58 = jsonObject.getString(ie.a_2.a(8836851697133188990L));
                    activity.serverConfig59 = jsonObject.getString(ie.a_2.a(8836851645593581438L));
                    activity.serverConfig60 = jsonObject.getString(ie.a_2.a(8836851615528810366L));
                    activity.serverConfig61 = jsonObject.getString(ie.a_2.a(8836851576874104702L));
                    activity.serverConfig62 = jsonObject.getString(ie.a_2.a(8836851551104300926L));
                    activity.serverConfig63 = jsonObject.getString(ie.a_2.a(8836851521039529854L));
                    activity.serverConfig64 = jsonObject.getString(ie.a_2.a(8836851482384824190L));
                    activity.serverConfig65 = jsonObject.getString(ie.a_2.a(8836851422255282046L));
                    activity.serverConfig66 = jsonObject.getString(ie.a_2.a(8836851396485478270L));
                    activity.serverConfig67 = jsonObject.getString(ie.a_2.a(8836851357830772606L));
                    activity.serverConfig68 = jsonObject.getString(ie.a_2.a(8836851336355936126L));
                    activity.serverConfig69 = jsonObject.getString(ie.a_2.a(8836851293406263166L));
                    activity.serverConfig70 = jsonObject.getString(ie.a_2.a(8836851267636459390L));
                    activity.serverConfig71 = jsonObject.getString(ie.a_2.a(8836851198916982654L));
                    activity.serverConfig72 = jsonObject.getString(ie.a_2.a(8836851160262276990L));
                    activity.serverConfig73 = jsonObject.getString(ie.a_2.a(8836851121607571326L));
                    activity.serverConfig74 = jsonObject.getString(ie.a_2.a(8836851070067963774L));
                    activity.serverConfig75 = jsonObject.getString(ie.a_2.a(8836851027118290814L));
                    activity.serverConfig76 = jsonObject.getString(ie.a_2.a(8836850992758552446L));
                    activity.serverConfig77 = jsonObject.getString(ie.a_2.a(8836850958398814078L));
                    activity.serverConfig78 = jsonObject.getString(ie.a_2.a(8836850919744108414L));
                    activity.serverConfig79 = jsonObject.getString(ie.a_2.a(8836850889679337342L));
                    activity.serverConfig80 = jsonObject.getString(ie.a_2.a(8836850855319598974L));
                    // serverConfig81 is the last key read. Only when it succeeds does the loop
                    // move on to the next element.
                    activity.serverConfig81 = jsonObject.getString(ie.a_2.a(8836850833844762494L));
                }
                // Posted once, only after every element's fields are set.
                if (jsonArray.length() > 0) {
                    // FetchSourceTask receives this callback rather than the activity. With two
                    // elements it still runs once, after the second element's values are in place.
                    activity.runOnUiThread(new FetchSourceTask(this));
                }
            } else {
                // Nothing reads the body on this branch, so it is closed here. The successful
                // branch already consumed it through string().
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Errors caught here are only printed. onFailure is not called, so no retry follows
            // and the counter stays as it is, while fields already written keep their new values.
            e.printStackTrace();
        }
    }
}
