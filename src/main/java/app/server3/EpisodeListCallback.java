/*
 * Handles the reply that fills an activity's episode settings. On a successful response it reads a
 * JSON array from the body, copies seventy-three string values from each element into the
 * activity's episodeConfig fields, and then posts one ClientStartTask to the activity's UI thread.
 * When onFailure reports an IOException, it hands the stored request to client.b again and passes
 * this same instance to f on the result, counting attempts in a one-element array. The activity,
 * counter, client and request are fixed at construction and read by both callbacks.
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

public final class EpisodeListCallback implements Callback {
    /**
     * Receives every field write and supplies runOnUiThread for the follow-up task.
     */
    public final Server_Activity_HD activity;
    /**
     * A one-element array, so the count survives across re-sends. The same array travels with this
     * instance, and only index 0 is read or written.
     */
    public final int[] retryCount;
    /**
     * The client and request are kept so onFailure can hand this exact request back without
     * rebuilding it. Both are final and never replaced.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    /**
     * Stores the references as given, so the caller and this instance share one counter array.
     */
    public EpisodeListCallback(Server_Activity_HD activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    // Retries the same request up to three times.
    @Override // Callback
    public final void onFailure(Call httpCall, IOException exception) {
        // The failure is printed first on every call, even when no further attempt follows.
        exception.printStackTrace();
        // Trace with the counter starting at 0: failures one to three see 0, 1 and 2, raise it to
        // 1, 2 and 3, and re-send. The fourth failure sees 3, fails the test and stops, so at most
        // three re-sends follow the first request.
        int i = this.retryCount[0];
        if (i < 3) {
            this.retryCount[0] = i + 1;
            // Passing this rather than a new callback keeps the same counter, activity and request
            // on the next attempt, which is what lets the limit hold.
            this.client.b(this.request).f(this);
        }
    }

    @Override // Callback
    public final void onResponse(Call httpCall, Response response) {
        Server_Activity_HD activity = this.activity;
        try {
            // A response for which isSuccessful() is false is dropped silently. No fields change and no UI
            // task runs.
            if (response.isSuccessful()) {
                // body().string() reads the whole body and may throw IOException. The parsed value
                // must be an object holding an array under the key from ie.a_2.a, or JSONException
                // reaches the catch before any field changes.
                JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray(ie.a_2.a(8836869383808513918L));
                // Each array element overwrites the same fields, so the last element's values
                // remain. A ClientStartTask is posted once after the loop. An empty array changes
                // nothing and posts nothing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, which
                    // ends the loop just as a missing key does.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws JSONException when a key is absent or null. The loop then
                    // stops. Fields set before that key keep their new values, later ones keep
                    // their old values, and no task is posted.
                    activity.episodeConfig01 = jsonObject.getString(ie.a_2.a(8836869362333677438L));
                    activity.episodeConfig02 = jsonObject.getString(ie.a_2.a(8836869315089037182L));
                    activity.episodeConfig03 = jsonObject.getString(ie.a_2.a(8836869237779625854L));
                    activity.episodeConfig04 = jsonObject.getString(ie.a_2.a(8836869164765181822L));
                    activity.episodeConfig05 = jsonObject.getString(ie.a_2.a(8836869091750737790L));
                    activity.episodeConfig06 = jsonObject.getString(ie.a_2.a(8836869018736293758L));
                    activity.episodeConfig07 = jsonObject.getString(ie.a_2.a(8836868937131915134L));
                    activity.episodeConfig08 = jsonObject.getString(ie.a_2.a(8836868851232569214L));
                    activity.episodeConfig09 = jsonObject.getString(ie.a_2.a(8836868756743288702L));
                    // The value read here is not stored, but the key must still be present and
                    // non-null. Otherwise the loop stops with episodeConfig01 to episodeConfig09
                    // set and episodeConfig10 onward untouched for this element.
                    jsonObject.getString(ie.a_2.a(8836868688023811966L));
                    activity.episodeConfig10 = jsonObject.getString(ie.a_2.a(8836868627894269822L));
                    activity.episodeConfig11 = jsonObject.getString(ie.a_2.a(8836868541994923902L));
                    activity.episodeConfig12 = jsonObject.getString(ie.a_2.a(8836868477570414462L));
                    activity.episodeConfig13 = jsonObject.getString(ie.a_2.a(8836868404555970430L));
                    activity.episodeConfig14 = jsonObject.getString(ie.a_2.a(8836868340131460990L));
                    activity.episodeConfig15 = jsonObject.getString(ie.a_2.a(8836868262822049662L));
                    activity.episodeConfig16 = jsonObject.getString(ie.a_2.a(8836868159742834558L));
                    activity.episodeConfig17 = jsonObject.getString(ie.a_2.a(8836868060958586750L));
                    activity.episodeConfig18 = jsonObject.getString(ie.a_2.a(8836867983649175422L));
                    activity.episodeConfig19 = jsonObject.getString(ie.a_2.a(8836867902044796798L));
                    activity.episodeConfig20 = jsonObject.getString(ie.a_2.a(8836867833325320062L));
                    activity.episodeConfig21 = jsonObject.getString(ie.a_2.a(8836867781785712510L));
                    activity.episodeConfig22 = jsonObject.getString(ie.a_2.a(8836867717361203070L));
                    activity.episodeConfig23 = jsonObject.getString(ie.a_2.a(8836867622871922558L));
                    activity.episodeConfig24 = jsonObject.getString(ie.a_2.a(8836867536972576638L));
                    activity.episodeConfig25 = jsonObject.getString(ie.a_2.a(8836867442483296126L));
                    activity.episodeConfig26 = jsonObject.getString(ie.a_2.a(8836867390943688574L));
                    activity.episodeConfig27 = jsonObject.getString(ie.a_2.a(8836867339404081022L));
                    activity.episodeConfig28 = jsonObject.getString(ie.a_2.a(8836867283569506174L));
                    activity.episodeConfig29 = jsonObject.getString(ie.a_2.a(8836867227734931326L));
                    activity.episodeConfig30 = jsonObject.getString(ie.a_2.a(8836867184785258366L));
                    activity.episodeConfig31 = jsonObject.getString(ie.a_2.a(8836867133245650814L));
                    activity.episodeConfig32 = jsonObject.getString(ie.a_2.a(8836867068821141374L));
                    activity.episodeConfig33 = jsonObject.getString(ie.a_2.a(8836867008691599230L));
                    activity.episodeConfig34 = jsonObject.getString(ie.a_2.a(8836866897022449534L));
                    activity.episodeConfig35 = jsonObject.getString(ie.a_2.a(8836866781058332542L));
                    activity.episodeConfig36 = jsonObject.getString(ie.a_2.a(8836866682274084734L));
                    activity.episodeConfig37 = jsonObject.getString(ie.a_2.a(8836866613554607998L));
                    activity.episodeConfig38 = jsonObject.getString(ie.a_2.a(8836866501885458302L));
                    activity.episodeConfig39 = jsonObject.getString(ie.a_2.a(8836866385921341310L));
                    activity.episodeConfig40 = jsonObject.getString(ie.a_2.a(8836866287137093502L));
                    activity.episodeConfig41 = jsonObject.getString(ie.a_2.a(8836866218417616766L));
                    activity.episodeConfig42 = jsonObject.getString(ie.a_2.a(8836866111043434366L));
                    activity.episodeConfig43 = jsonObject.getString(ie.a_2.a(8836865999374284670L));
                    activity.episodeConfig44 = jsonObject.getString(ie.a_2.a(8836865904885004158L));
                    activity.episodeConfig45 = jsonObject.getString(ie.a_2.a(8836865840460494718L));
                    activity.episodeConfig46 = jsonObject.getString(ie.a_2.a(8836865737381279614L));
                    activity.episodeConfig47 = jsonObject.getString(ie.a_2.a(8836865630007097214L));
                    activity.episodeConfig48 = jsonObject.getString(ie.a_2.a(8836865539812783998L));
                    activity.episodeConfig49 = jsonObject.getString(ie.a_2.a(8836865479683241854L));
                    activity.episodeConfig50 = jsonObject.getString(ie.a_2.a(8836865423848667006L));
                    activity.episodeConfig51 = jsonObject.getString(ie.a_2.a(8836865376604026750L));
                    activity.episodeConfig52 = jsonObject.getString(ie.a_2.a(8836865316474484606L));
                    activity.episodeConfig53 = jsonObject.getString(ie.a_2.a(8836865264934877054L));
                    activity.episodeConfig54 = jsonObject.getString(ie.a_2.a(8836865234870105982L));
                    activity.episodeConfig55 = jsonObject.getString(ie.a_2.a(8836865191920433022L));
                    activity.episodeConfig56 = jsonObject.getString(ie.a_2.a(8836865136085858174L));
                    activity.episodeConfig57 = jsonObject.getString(ie.a_2.a(8836865080251283326L));
                    activity.episodeConfig58 = jsonObject.getString(ie.a_2.a(8836865015826773886L));
                    activity.episodeConfig59 = jsonObject.getString(ie.a_2.a(8836864972877100926L));
                    activity.episodeConfig60 = jsonObject.getString(ie.a_2.a(8836864912747558782L));
                    activity.episodeConfig61 = jsonObject.getString(ie.a_2.a(8836864835438147454L));
                    activity.episodeConfig62 = jsonObject.getString(ie.a_2.a(8836864766718670718L));
                    activity.episodeConfig63 = jsonObject.getString(ie.a_2.a(8836864697999193982L));
                    activity.episodeConfig64 = jsonObject.getString(ie.a_2.a(8836864642164619134L));
                    activity.episodeConfig65 = jsonObject.getString(ie.a_2.a(8836864590625011582L));
                    activity.episodeConfig66 = jsonObject.getString(ie.a_2.a(8836864513315600254L));
                    activity.episodeConfig67 = jsonObject.getString(ie.a_2.a(8836864461775992702L));
                    activity.episodeConfig68 = jsonObject.getString(ie.a_2.a(8836864405941417854L));
                    activity.episodeConfig69 = jsonObject.getString(ie.a_2.a(8836864341516908414L));
                    activity.episodeConfig70 = jsonObject.getString(ie.a_2.a(8836864281387366270L));
                    activity.episodeConfig71 = jsonObject.getString(ie.a_2.a(8836864212667889534L));
                    activity.episodeConfig72 = jsonObject.getString(ie.a_2.a(8836864165423249278L));
                    activity.episodeConfig73 = jsonObject.getString(ie.a_2.a(8836864109588674430L));
                    // Runs once per element, after all seventy-three fields of that element are
                    // set, so with three elements it prints three times.
                    System.out.println(ie.a_2.a(8836864058049066878L) + activity.episodeConfig59);
                }
                // Posted once, only after every element's fields are set.
                if (jsonArray.length() > 0) {
                    // ClientStartTask is built with this callback as its only argument. With two
                    // elements it still runs once, after the second element's values are in place.
                    activity.runOnUiThread(new ClientStartTask(this));
                }
            } else {
                // The unsuccessful branch reads nothing from the body, so it is closed here. The
                // successful branch consumes the body through string() instead.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            // Read and parse errors are only printed. No retry runs from here, the counter is
            // untouched and no task is posted, though fields set before the error keep their new
            // values.
            e.printStackTrace();
        }
    }
}
