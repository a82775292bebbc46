/*
 * Handles a JSON reply that holds an array of detail entries. The body is read as a string and
 * parsed as an object, and the array under a fixed key is copied field by field into the activity
 * and logged. A non-success response has its body read and dropped. An IOException or
 * JSONException from reading or parsing is only printed, and nothing is posted to the UI. A failed
 * call re-enqueues the same request on the same client while the counter is below 3; after that
 * only the stack trace is printed.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import strings.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies 37 string fields from each element of a JSON array into the activity's detailConfig
 * fields, then posts ServerReloadTask to the UI thread once, after the last element.
 */
public final class ServerDetailCallback implements Callback {
    public final Server_Activity_SR activity;
    /**
     * The count lives in a one-element array so it survives re-enqueues of this same callback. Any
     * holder of the same array sees and shares that count.
     */
    public final int[] retries;
    /**
     * The client and request are kept only so onFailure can send the same request again.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ServerDetailCallback(Server_Activity_SR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String csc = response.body().string();
                JSONObject jsonObject = new JSONObject(csc);
                // getJSONArray throws JSONException when the key is missing or does not hold an
                // array. The catch then only prints the error, so no field changes and no reload
                // is posted.
                JSONArray stuff = jsonObject.getJSONArray(StringDecoder.decode(8836530077097162622L));
                // Every element overwrites the same activity fields, so the last element's values
                // win. ServerReloadTask is posted once after the loop. An empty array sets nothing
                // and posts nothing.
                for (int i = 0; i < stuff.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, which
                    // ends the loop the same way.
                    JSONObject obj = stuff.getJSONObject(i);
                    System.out.println(StringDecoder.decode(8836530055622326142L) + obj);
                    // Each getString throws JSONException on a missing key. The fields already
                    // assigned from this element and from earlier elements stay in place, and the
                    // reload is never posted.
                    activity.detailConfig1 = obj.getString(StringDecoder.decode(8836530025557555070L));
                    activity.detailConfig2 = obj.getString(StringDecoder.decode(8836529991197816702L));
                    activity.detailConfig3 = obj.getString(StringDecoder.decode(8836529948248143742L));
                    activity.detailConfig4 = obj.getString(StringDecoder.decode(8836529922478339966L));
                    activity.detailConfig5 = obj.getString(StringDecoder.decode(8836529901003503486L));
                    activity.detailConfig6 = obj.getString(StringDecoder.decode(8836529870938732414L));
                    activity.detailConfig7 = obj.getString(StringDecoder.decode(8836529827989059454L));
                    activity.detailConfig8 = obj.getString(StringDecoder.decode(8836529797924288382L));
                    activity.detailConfig9 = obj.getString(StringDecoder.decode(8836529767859517310L));
                    activity.detailConfig10 = obj.getString(StringDecoder.decode(8836529724909844350L));
                    activity.detailConfig11 = obj.getString(StringDecoder.decode(8836529686255138686L));
                    activity.detailConfig12 = obj.getString(StringDecoder.decode(8836529651895400318L));
                    activity.detailConfig13 = obj.getString(StringDecoder.decode(8836529604650760062L));
                    activity.detailConfig14 = obj.getString(StringDecoder.decode(8836529553111152510L));
                    activity.detailConfig15 = obj.getString(StringDecoder.decode(8836529510161479550L));
                    activity.detailConfig16 = obj.getString(StringDecoder.decode(8836529484391675774L));
                    activity.detailConfig17 = obj.getString(StringDecoder.decode(8836529450031937406L));
                    activity.detailConfig18 = obj.getString(StringDecoder.decode(8836529424262133630L));
                    activity.detailConfig19 = obj.getString(StringDecoder.decode(8836529385607427966L));
                    activity.detailConfig20 = obj.getString(StringDecoder.decode(8836529334067820414L));
                    activity.detailConfig21 = obj.getString(StringDecoder.decode(8836529321182918526L));
                    activity.detailConfig22 = obj.getString(StringDecoder.decode(8836529282528212862L));
                    activity.detailConfig23 = obj.getString(StringDecoder.decode(8836529256758409086L));
                    activity.detailConfig24 = obj.getString(StringDecoder.decode(8836529222398670718L));
                    activity.detailConfig25 = obj.getString(StringDecoder.decode(8836529175154030462L));
                    activity.detailConfig26 = obj.getString(StringDecoder.decode(8836529140794292094L));
                    activity.detailConfig27 = obj.getString(StringDecoder.decode(8836529106434553726L));
                    activity.detailConfig28 = obj.getString(StringDecoder.decode(8836529076369782654L));
                    activity.detailConfig29 = obj.getString(StringDecoder.decode(8836529037715076990L));
                    activity.detailConfig30 = obj.getString(StringDecoder.decode(8836529007650305918L));
                    activity.detailConfig31 = obj.getString(StringDecoder.decode(8836528968995600254L));
                    activity.detailConfig32 = obj.getString(StringDecoder.decode(8836528947520763774L));
                    activity.detailConfig33 = obj.getString(StringDecoder.decode(8836528913161025406L));
                    activity.detailConfig34 = obj.getString(StringDecoder.decode(8836528874506319742L));
                    activity.detailConfig35 = obj.getString(StringDecoder.decode(8836528835851614078L));
                    activity.detailConfig36 = obj.getString(StringDecoder.decode(8836528792901941118L));
                    activity.detailConfig37 = obj.getString(StringDecoder.decode(8836528745657300862L));

                    // The logging runs inside the loop after all 37 fields are assigned, so each
                    // element's values are printed. It covers detailConfig1 through detailConfig28
                    // in an order that differs from the assignments; detailConfig29 to
                    // detailConfig37 are not logged.
                    Log.d(StringDecoder.decode(8836528715592529790L), activity.detailConfig19);
                    Log.d(StringDecoder.decode(8836528642578085758L), activity.detailConfig26);
                    Log.d(StringDecoder.decode(8836528608218347390L), activity.detailConfig27);
                    Log.d(StringDecoder.decode(8836528578153576318L), activity.detailConfig28);
                    Log.d(StringDecoder.decode(8836528539498870654L), activity.detailConfig14);
                    Log.d(StringDecoder.decode(8836528475074361214L), activity.detailConfig15);
                    Log.d(StringDecoder.decode(8836528427829720958L), activity.detailConfig16);
                    Log.d(StringDecoder.decode(8836528393469982590L), activity.detailConfig1);
                    Log.d(StringDecoder.decode(8836528337635407742L), activity.detailConfig2);
                    Log.d(StringDecoder.decode(8836528273210898302L), activity.detailConfig3);
                    Log.d(StringDecoder.decode(8836528225966258046L), activity.detailConfig4);
                    Log.d(StringDecoder.decode(8836528183016585086L), activity.detailConfig5);
                    Log.d(StringDecoder.decode(8836528131476977534L), activity.detailConfig6);
                    Log.d(StringDecoder.decode(8836528067052468094L), activity.detailConfig7);
                    Log.d(StringDecoder.decode(8836528015512860542L), activity.detailConfig8);
                    Log.d(StringDecoder.decode(8836527963973252990L), activity.detailConfig9);
                    Log.d(StringDecoder.decode(8836527899548743550L), activity.detailConfig10);
                    Log.d(StringDecoder.decode(8836527839419201406L), activity.detailConfig11);
                    Log.d(StringDecoder.decode(8836527783584626558L), activity.detailConfig12);
                    Log.d(StringDecoder.decode(8836527714865149822L), activity.detailConfig13);
                    Log.d(StringDecoder.decode(8836527641850705790L), activity.detailConfig20);
                    Log.d(StringDecoder.decode(8836527607490967422L), activity.detailConfig21);
                    Log.d(StringDecoder.decode(8836527547361425278L), activity.detailConfig22);
                    Log.d(StringDecoder.decode(8836527500116785022L), activity.detailConfig17);
                    Log.d(StringDecoder.decode(8836527452872144766L), activity.detailConfig23);
                    Log.d(StringDecoder.decode(8836527397037569918L), activity.detailConfig18);
                    Log.d(StringDecoder.decode(8836527336908027774L), activity.detailConfig24);
                    Log.d(StringDecoder.decode(8836527268188551038L), activity.detailConfig25);
                }
                if (stuff.length() > 0) {
                    // runOnUiThread runs the task at once if already on the UI thread and
                    // otherwise queues it. Either way, every field is set before the task runs.
                    activity.runOnUiThread(new ServerReloadTask(this));
                }
            } else {
                // Reading the body to a string also closes it. The text is discarded, and no UI
                // task is posted.
                response.body().string();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting from 0, failures at counts 0, 1 and 2 resend the request, giving four attempts
        // in all. After the fourth failure nothing beyond the printed trace happens, so the
        // activity's detailConfig fields keep their previous values.
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(request).enqueue(this);
        }
    }
}
