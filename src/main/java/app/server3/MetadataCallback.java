/*
 * Parses a JSON reply, copies 78 string values from every element of a named array into the
 * activity's remoteConfig01 to remoteConfig78 fields, and then posts one ServerInfoLoader on the
 * UI thread. A transport failure instead reissues the stored request through the stored client
 * with this same callback, counting tries in a shared one-slot array. An unsuccessful status
 * closes the body and does neither.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class MetadataCallback implements Callback
{
    public final Server_Activity_HD activity;
    /**
     * A one-element array, so the count can change behind a final field. The caller's array sees
     * every increment, and since retries pass this same callback, all tries share it. Nothing here
     * resets it after a success.
     */
    public final int[] attempts;
    /**
     * Used only by onFailure, to repeat the same call.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public final void onResponse(Call call, Response response)
    {
        // Every write below targets this one activity instance.
        Server_Activity_HD activity = this.activity;

        try {
            if (response.isSuccessful()) {
                // The body is read as one string; a failed read throws IOException, which is
                // caught below.
                String json = response.body().string();
                // The raw body must itself be JSON here; it is not passed through Jsoup first.
                JSONObject root = new JSONObject(json);
                // getJSONArray throws JSONException if the key is absent or not an array. That is
                // caught below, so no field changes and nothing is posted.
                JSONArray items = root.getJSONArray(StringDecoder.decode(8836860063729481598L));

                // Each pass overwrites all 78 fields, so after the loop they hold the last
                // element's values: with three elements, index 2 wins.
                for (int i = 0; i < items.length(); ++i) {
                    // getJSONObject throws if an element is not an object, which ends the loop
                    // just as a missing key does.
                    JSONObject item = items.getJSONObject(i);
                    // getString throws on any missing key in an element. The fields assigned
                    // before that key then hold the new element's values while the rest keep older
                    // ones, the remaining elements are skipped, and nothing is posted.
                    activity.remoteConfig01 = item.getString(StringDecoder.decode(8836860042254645118L));
                    activity.remoteConfig02 = item.getString(StringDecoder.decode(8836860016484841342L));
                    activity.remoteConfig03 = item.getString(StringDecoder.decode(8836859977830135678L));
                    activity.remoteConfig04 = item.getString(StringDecoder.decode(8836859956355299198L));
                    activity.remoteConfig05 = item.getString(StringDecoder.decode(8836859930585495422L));
                    activity.remoteConfig06 = item.getString(StringDecoder.decode(8836859900520724350L));
                    activity.remoteConfig07 = item.getString(StringDecoder.decode(8836859870455953278L));
                    activity.remoteConfig08 = item.getString(StringDecoder.decode(8836859831801247614L));
                    activity.remoteConfig09 = item.getString(StringDecoder.decode(8836859797441509246L));
                    activity.remoteConfig10 = item.getString(StringDecoder.decode(8836859754491836286L));
                    activity.remoteConfig11 = item.getString(StringDecoder.decode(8836859733016999806L));
                    activity.remoteConfig12 = item.getString(StringDecoder.decode(8836859702952228734L));
                    activity.remoteConfig13 = item.getString(StringDecoder.decode(8836859668592490366L));
                    activity.remoteConfig14 = item.getString(StringDecoder.decode(8836859617052882814L));
                    activity.remoteConfig15 = item.getString(StringDecoder.decode(8836859574103209854L));
                    activity.remoteConfig16 = item.getString(StringDecoder.decode(8836859535448504190L));
                    activity.remoteConfig17 = item.getString(StringDecoder.decode(8836859505383733118L));
                    activity.remoteConfig18 = item.getString(StringDecoder.decode(8836859458139092862L));
                    activity.remoteConfig19 = item.getString(StringDecoder.decode(8836859432369289086L));
                    // StringDecoder.decode runs for every key on every pass: two elements cost 156
                    // decode calls before anything is posted.
                    activity.remoteConfig20 = item.getString(StringDecoder.decode(8836859380829681534L));
                    activity.remoteConfig21 = item.getString(StringDecoder.decode(8836859350764910462L));
                    activity.remoteConfig22 = item.getString(StringDecoder.decode(8836859324995106686L));
                    activity.remoteConfig23 = item.getString(StringDecoder.decode(8836859282045433726L));
                    activity.remoteConfig24 = item.getString(StringDecoder.decode(8836859256275629950L));
                    activity.remoteConfig25 = item.getString(StringDecoder.decode(8836859221915891582L));
                    activity.remoteConfig26 = item.getString(StringDecoder.decode(8836859174671251326L));
                    activity.remoteConfig27 = item.getString(StringDecoder.decode(8836859161786349438L));
                    activity.remoteConfig28 = item.getString(StringDecoder.decode(8836859127426611070L));
                    activity.remoteConfig29 = item.getString(StringDecoder.decode(8836859093066872702L));
                    activity.remoteConfig30 = item.getString(StringDecoder.decode(8836859045822232446L));
                    activity.remoteConfig31 = item.getString(StringDecoder.decode(8836859011462494078L));
                    activity.remoteConfig32 = item.getString(StringDecoder.decode(8836858964217853822L));
                    activity.remoteConfig33 = item.getString(StringDecoder.decode(8836858929858115454L));
                    activity.remoteConfig34 = item.getString(StringDecoder.decode(8836858886908442494L));
                    activity.remoteConfig35 = item.getString(StringDecoder.decode(8836858848253736830L));
                    activity.remoteConfig36 = item.getString(StringDecoder.decode(8836858813893998462L));
                    activity.remoteConfig37 = item.getString(StringDecoder.decode(8836858753764456318L));
                    activity.remoteConfig38 = item.getString(StringDecoder.decode(8836858723699685246L));
                    activity.remoteConfig39 = item.getString(StringDecoder.decode(8836858693634914174L));
                    activity.remoteConfig40 = item.getString(StringDecoder.decode(8836858642095306622L));
                    // If an element lacks only this key, fields 01 to 40 already hold its values
                    // while 41 to 78 keep earlier ones.
                    activity.remoteConfig41 = item.getString(StringDecoder.decode(8836858590555699070L));
                    activity.remoteConfig42 = item.getString(StringDecoder.decode(8836858539016091518L));
                    activity.remoteConfig43 = item.getString(StringDecoder.decode(8836858500361385854L));
                    activity.remoteConfig44 = item.getString(StringDecoder.decode(8836858474591582078L));
                    activity.remoteConfig45 = item.getString(StringDecoder.decode(8836858431641909118L));
                    activity.remoteConfig46 = item.getString(StringDecoder.decode(8836858397282170750L));
                    activity.remoteConfig47 = item.getString(StringDecoder.decode(8836858367217399678L));
                    activity.remoteConfig48 = item.getString(StringDecoder.decode(8836858319972759422L));
                    activity.remoteConfig49 = item.getString(StringDecoder.decode(8836858264138184574L));
                    activity.remoteConfig50 = item.getString(StringDecoder.decode(8836858216893544318L));
                    activity.remoteConfig51 = item.getString(StringDecoder.decode(8836858182533805950L));
                    activity.remoteConfig52 = item.getString(StringDecoder.decode(8836858161058969470L));
                    activity.remoteConfig53 = item.getString(StringDecoder.decode(8836858118109296510L));
                    activity.remoteConfig54 = item.getString(StringDecoder.decode(8836858088044525438L));
                    activity.remoteConfig55 = item.getString(StringDecoder.decode(8836858066569688958L));
                    activity.remoteConfig56 = item.getString(StringDecoder.decode(8836858036504917886L));
                    activity.remoteConfig57 = item.getString(StringDecoder.decode(8836857997850212222L));
                    // At this point in a pass, 57 of the 78 fields hold the current element's
                    // values.
                    activity.remoteConfig58 = item.getString(StringDecoder.decode(8836857946310604670L));
                    activity.remoteConfig59 = item.getString(StringDecoder.decode(8836857916245833598L));
                    activity.remoteConfig60 = item.getString(StringDecoder.decode(8836857877591127934L));
                    activity.remoteConfig61 = item.getString(StringDecoder.decode(8836857817461585790L));
                    activity.remoteConfig62 = item.getString(StringDecoder.decode(8836857791691782014L));
                    activity.remoteConfig63 = item.getString(StringDecoder.decode(8836857753037076350L));
                    activity.remoteConfig64 = item.getString(StringDecoder.decode(8836857731562239870L));
                    activity.remoteConfig65 = item.getString(StringDecoder.decode(8836857710087403390L));
                    activity.remoteConfig66 = item.getString(StringDecoder.decode(8836857684317599614L));
                    activity.remoteConfig67 = item.getString(StringDecoder.decode(8836857645662893950L));
                    activity.remoteConfig68 = item.getString(StringDecoder.decode(8836857607008188286L));
                    activity.remoteConfig69 = item.getString(StringDecoder.decode(8836857555468580734L));
                    activity.remoteConfig70 = item.getString(StringDecoder.decode(8836857508223940478L));
                    activity.remoteConfig71 = item.getString(StringDecoder.decode(8836857473864202110L));
                    activity.remoteConfig72 = item.getString(StringDecoder.decode(8836857439504463742L));
                    activity.remoteConfig73 = item.getString(StringDecoder.decode(8836857409439692670L));
                    activity.remoteConfig74 = item.getString(StringDecoder.decode(8836857375079954302L));
                    activity.remoteConfig75 = item.getString(StringDecoder.decode(8836857336425248638L));
                    activity.remoteConfig76 = item.getString(StringDecoder.decode(8836857314950412158L));
                    activity.remoteConfig77 = item.getString(StringDecoder.decode(8836857276295706494L));
                    // This is the last read of a pass; reaching it means every field now holds
                    // this element's value.
                    activity.remoteConfig78 = item.getString(StringDecoder.decode(8836857246230935422L));
                }
                // Posted once, only after every element's fields are set.
                if (items.length() > 0) {
                    // ServerInfoLoader receives this callback, and through it the activity. With
                    // an empty array, all 78 fields stay untouched and this line is skipped.
                    activity.runOnUiThread(new ServerInfoLoader(this));
                }
            } else {
                // A non-success status closes the body and neither retries nor posts; only
                // onFailure retries.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Only IOException and JSONException are caught; any other runtime exception thrown in
            // this block leaves onResponse.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e)
    {
        // The failure is printed on every try, including the last.
        e.printStackTrace();
        // Retry the same request, at most three more times
        int[] attempts = this.attempts;
        // Trace from 0: failures at counts 0, 1 and 2 each raise the count and retry, and the
        // failure at 3 stops, so four calls in all. A caller that starts above 0 gets fewer
        // retries.
        if (attempts[0] < 3) {
            ++attempts[0];
            // The retry reuses this instance, so a later success or failure lands in the same
            // onResponse or onFailure with the same attempts array.
            this.client.b(this.request).f(this);
        }
    }

    /**
     * The starting value in the attempts array sets how many retries remain.
     */
    public MetadataCallback(Server_Activity_HD activity, int[] attempts, cg.u_2 client, cg.w_2 request)
    {
        this.activity = activity;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }
}
