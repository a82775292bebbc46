/*
 * Handles the detail config reply and leads into DetailFetchTask, which requests the server list.
 * A successful body is parsed as a JSON object. Each element of its named array has thirty-one
 * strings copied onto the activity's detailConfig fields, and after the loop a DetailFetchTask is
 * posted to the UI thread. Transport failures resend the same request through this same callback
 * up to three times. After that the spinner is hidden and a toast is shown.
 */
package app.anime.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerDetailCallback implements Callback {
    public final Server_Activity_WA activity;
    /**
     * A one-element array created by the caller. Element 0 counts the resends already made, and it
     * persists because onFailure enqueues this same instance again.
     */
    public final int[] retryCounter;
    /**
     * The client and the request are stored only so that onFailure can resend the same request.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;


    public ServerDetailCallback(Server_Activity_WA activity, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_WA activity = this.activity;
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String jsonResponse = response.body().string();
                // Converting to JSON Object
                JSONObject jsonObject = new JSONObject(jsonResponse);
                // A missing or non-array key throws JSONException, which the catch below handles.
                // Nothing is posted and no retry happens.
                JSONArray jsonArray = jsonObject.getJSONArray((StringDecoder.decode(8836389000306390910L)));

                // Each element writes the same thirty-one fields, so only the last element's
                // values remain. For three elements, those are the values of index 2.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // getString throws on a missing key and ends the loop part way. Fields already
                    // written from that element keep their new values.
                    activity.detailConfig1 = object.getString((StringDecoder.decode(8836388978831554430L)));
                    activity.detailConfig2 = object.getString((StringDecoder.decode(8836388944471816062L)));
                    activity.detailConfig3 = object.getString((StringDecoder.decode(8836388901522143102L)));
                    activity.detailConfig4 = object.getString((StringDecoder.decode(8836388875752339326L)));
                    activity.detailConfig5 = object.getString((StringDecoder.decode(8836388854277502846L)));
                    activity.detailConfig6 = object.getString((StringDecoder.decode(8836388824212731774L)));
                    activity.detailConfig7 = object.getString((StringDecoder.decode(8836388781263058814L)));
                    activity.detailConfig8 = object.getString((StringDecoder.decode(8836388751198287742L)));
                    activity.detailConfig9 = object.getString((StringDecoder.decode(8836388721133516670L)));
                    activity.detailConfig10 = object.getString((StringDecoder.decode(8836388678183843710L)));
                    activity.detailConfig11 = object.getString((StringDecoder.decode(8836388639529138046L)));
                    activity.detailConfig12 = object.getString((StringDecoder.decode(8836388605169399678L)));
                    activity.detailConfig13 = object.getString((StringDecoder.decode(8836388557924759422L)));
                    activity.detailConfig14 = object.getString((StringDecoder.decode(8836388506385151870L)));
                    activity.detailConfig15 = object.getString((StringDecoder.decode(8836388463435478910L)));
                    activity.detailConfig16 = object.getString((StringDecoder.decode(8836388437665675134L)));
                    activity.detailConfig17 = object.getString((StringDecoder.decode(8836388403305936766L)));
                    activity.detailConfig18 = object.getString((StringDecoder.decode(8836388368946198398L)));
                    activity.detailConfig19 = object.getString((StringDecoder.decode(8836388343176394622L)));
                    activity.detailConfig20 = object.getString((StringDecoder.decode(8836388304521688958L)));
                    activity.detailConfig21 = object.getString((StringDecoder.decode(8836388252982081406L)));
                    activity.detailConfig22 = object.getString((StringDecoder.decode(8836388240097179518L)));
                    activity.detailConfig23 = object.getString((StringDecoder.decode(8836388205737441150L)));
                    activity.detailConfig24 = object.getString((StringDecoder.decode(8836388175672670078L)));
                    activity.detailConfig25 = object.getString((StringDecoder.decode(8836388137017964414L)));
                    activity.detailConfig26 = object.getString((StringDecoder.decode(8836388089773324158L)));
                    activity.detailConfig27 = object.getString((StringDecoder.decode(8836388042528683902L)));
                    activity.detailConfig28 = object.getString((StringDecoder.decode(8836388021053847422L)));
                    activity.detailConfig29 = object.getString((StringDecoder.decode(8836387978104174462L)));
                    activity.detailConfig30 = object.getString((StringDecoder.decode(8836387948039403390L)));
                    activity.detailConfig31 = object.getString((StringDecoder.decode(8836387909384697726L)));
                    // Twenty fields are logged: detailConfig20 first, then 1 to 19. Fields 21 to
                    // 31 are stored but not logged.
                    Log.d((StringDecoder.decode(8836387875024959358L)),activity.detailConfig20);
                    Log.d((StringDecoder.decode(8836387802010515326L)),activity.detailConfig1);
                    Log.d((StringDecoder.decode(8836387746175940478L)),activity.detailConfig2);
                    Log.d((StringDecoder.decode(8836387681751431038L)),activity.detailConfig3);
                    Log.d((StringDecoder.decode(8836387634506790782L)),activity.detailConfig4);
                    Log.d((StringDecoder.decode(8836387591557117822L)),activity.detailConfig5);
                    Log.d((StringDecoder.decode(8836387540017510270L)),activity.detailConfig6);
                    Log.d((StringDecoder.decode(8836387475593000830L)),activity.detailConfig7);
                    Log.d((StringDecoder.decode(8836387424053393278L)),activity.detailConfig8);
                    Log.d((StringDecoder.decode(8836387372513785726L)),activity.detailConfig9);
                    Log.d((StringDecoder.decode(8836387308089276286L)),activity.detailConfig10);
                    Log.d((StringDecoder.decode(8836387247959734142L)),activity.detailConfig11);
                    Log.d((StringDecoder.decode(8836387192125159294L)),activity.detailConfig12);
                    Log.d((StringDecoder.decode(8836387123405682558L)),activity.detailConfig13);
                    Log.d((StringDecoder.decode(8836387050391238526L)),activity.detailConfig14);
                    Log.d((StringDecoder.decode(8836386985966729086L)),activity.detailConfig15);
                    Log.d((StringDecoder.decode(8836386938722088830L)),activity.detailConfig16);
                    Log.d((StringDecoder.decode(8836386882887513982L)),activity.detailConfig17);
                    Log.d((StringDecoder.decode(8836386848527775614L)),activity.detailConfig18);
                    Log.d((StringDecoder.decode(8836386801283135358L)),activity.detailConfig19);
                }
                // Posted once after the loop, so one server list request starts with the last
                // element's fields.
                if (jsonArray.length() > 0) {
                    // DetailFetchTask reads the activity through this callback, so it works on the
                    // same activity whose fields were just set.
                    activity.runOnUiThread(new DetailFetchTask(this));
                }
            } else {
                // A non-success status only closes the body. Unlike ServerListCallback, it
                // triggers no retry and no toast.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Read and parse errors are only printed, and the chain stops with nothing posted.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Retry the request at most three times
        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            // Enqueuing this same instance keeps the counter and the response handling of the
            // first attempt.
            client.newCall(request).enqueue(this);
        } else {
            // The fourth failure ends loading as the chain's last request does, with the spinner
            // hidden and the same toast.
            activity.runOnUiThread(() -> {
                activity.progressView.setVisibility(View.GONE);
                // This is the same toast text used by the other callbacks when retries run out,
                // and by ErrorToastRunnable.
                Toast.makeText(activity, StringDecoder.decode(8836383721791584126L), Toast.LENGTH_LONG).show();
            });
        }
    }
}
