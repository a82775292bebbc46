/*
 * Handles the reply to an info page request. On a successful response it parses the HTML with
 * Jsoup and stores genre, year, status and a rewritten duration on the activity. It then hands off
 * to Info_Activity_SR.loadStreamData. A failed call is resent by re-enqueuing the same request on
 * the same client, counted in a one-element array. When that count is used up, ServerErrorUiTask
 * is posted to the UI thread. The same task is posted on a non-success status and on any exception
 * while the reply is handled.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;

import org.jsoup.nodes.Document;
import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import strings.StringDecoder;

import java.io.IOException;

public final class InfoPageCallback implements Callback {
    public final Info_Activity_SR activity;
    /**
     * The count lives in a one-element array so it can be incremented across re-enqueued attempts
     * of this same callback. The caller supplies the array and its starting value.
     */
    public final int[] retries;
    /**
     * The client and request are kept only so onFailure can issue the identical request again.
     */
    public final HttpClient client;
    public final HttpRequest request;

    public InfoPageCallback(Info_Activity_SR activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and closes it.
                String responseData = response.body().string();
                Document doc = Jsoup.parse(responseData);

                // جلب النوع
                Elements infoDiv = doc.select(StringDecoder.decode(8836547690758043518L));
                // infoDiv supplies year, status and duration, while genre comes from its own
                // selection. Elements.text() joins the text of all matches with spaces and returns
                // an empty string when nothing matches. Fields missing from the page therefore end
                // up empty rather than null.
                Elements genreDiv = doc.select(StringDecoder.decode(8836547652103337854L));
                activity.genre = genreDiv.select(StringDecoder.decode(8836547613448632190L)).select(StringDecoder.decode(8836547549024122750L)).text();

                // جلب السنة
                activity.year = infoDiv.select(StringDecoder.decode(8836547540434188158L)).select(StringDecoder.decode(8836547497484515198L)).text();

                // String.replace swaps literal text, unlike the regex-based replaceAll and
                // replaceFirst calls used for duration.
                activity.status = infoDiv.select(StringDecoder.decode(8836547454534842238L)).text()
                        .replace(StringDecoder.decode(8836547441649940350L), StringDecoder.decode(8836547381520398206L))
                        .replace(StringDecoder.decode(8836547377225430910L), StringDecoder.decode(8836547317095888766L));

                // جلب المدة
                activity.duration = infoDiv.select(StringDecoder.decode(8836547312800921470L)).select(StringDecoder.decode(8836547256966346622L)).text()
                        .replaceAll(StringDecoder.decode(8836547248376412030L), StringDecoder.decode(8836547239786477438L))
                        .replaceFirst(StringDecoder.decode(8836547231196542846L), StringDecoder.decode(8836547201131771774L))
                        .replaceFirst(StringDecoder.decode(8836547158182098814L), StringDecoder.decode(8836547123822360446L))
                        .replaceFirst(StringDecoder.decode(8836547089462622078L), StringDecoder.decode(8836547055102883710L))
                        .replaceFirst(StringDecoder.decode(8836547012153210750L), StringDecoder.decode(8836546990678374270L))
                        .replaceFirst(StringDecoder.decode(8836546964908570494L), StringDecoder.decode(8836546930548832126L))
                        .replaceFirst(StringDecoder.decode(8836546909073995646L), StringDecoder.decode(8836546874714257278L))
                        .replaceFirst(StringDecoder.decode(8836546853239420798L), StringDecoder.decode(8836546814584715134L))
                        .replaceFirst(StringDecoder.decode(8836546788814911358L), StringDecoder.decode(8836546754455172990L))
                        .replaceFirst(StringDecoder.decode(8836546750160205694L), StringDecoder.decode(8836546720095434622L))
                        .replaceFirst(StringDecoder.decode(8836546715800467326L), StringDecoder.decode(8836546694325630846L))
                        .replaceFirst(StringDecoder.decode(8836546690030663550L), StringDecoder.decode(8836546655670925182L))
                        .replaceFirst(StringDecoder.decode(8836546651375957886L), StringDecoder.decode(8836546625606154110L))
                        .replaceFirst(StringDecoder.decode(8836546621311186814L), StringDecoder.decode(8836546599836350334L))
                        .replaceFirst(StringDecoder.decode(8836546578361513854L), StringDecoder.decode(8836546548296742782L))
                        .replaceFirst(StringDecoder.decode(8836546522526939006L), StringDecoder.decode(8836546496757135230L))
                        .replaceFirst(StringDecoder.decode(8836546470987331454L), StringDecoder.decode(8836546436627593086L))
                        .replaceFirst(StringDecoder.decode(8836546410857789310L), StringDecoder.decode(8836546389382952830L))
                        .replaceFirst(StringDecoder.decode(8836546385087985534L), StringDecoder.decode(8836546355023214462L))
                        .replaceFirst(StringDecoder.decode(8836546350728247166L), StringDecoder.decode(8836546324958443390L))
                        .replaceFirst(StringDecoder.decode(8836546320663476094L), StringDecoder.decode(8836546299188639614L))
                        .replaceFirst(StringDecoder.decode(8836546277713803134L), StringDecoder.decode(8836546256238966654L))
                        .replaceFirst(StringDecoder.decode(8836546251943999358L), StringDecoder.decode(8836546226174195582L))
                        .replaceFirst(StringDecoder.decode(8836546221879228286L), StringDecoder.decode(8836546196109424510L))
                        .replaceAll(StringDecoder.decode(8836546191814457214L), StringDecoder.decode(8836546178929555326L))
                        .replaceAll(StringDecoder.decode(8836546170339620734L), StringDecoder.decode(8836546161749686142L))
                        .replaceAll(StringDecoder.decode(8836546153159751550L), StringDecoder.decode(8836546140274849662L))
                        .replaceAll(StringDecoder.decode(8836546131684915070L), StringDecoder.decode(8836546123094980478L))
                        .replaceAll(StringDecoder.decode(8836546110210078590L), StringDecoder.decode(8836546045785569150L))
                        .replaceFirst(StringDecoder.decode(8836545994245961598L), StringDecoder.decode(8836545947001321342L))
                        .replaceFirst(StringDecoder.decode(8836545904051648382L), StringDecoder.decode(8836545848217073534L));

                // This logs the final duration. In the chain above, the first argument of every
                // replaceAll and replaceFirst is a regular expression. Each replaceFirst rewrites
                // only the first match left by the earlier steps, so reordering the chain changes
                // the result.
                Log.d(StringDecoder.decode(8836545796677465982L), activity.duration);

                // This runs only after all four fields are set, on the thread that delivered this
                // response rather than through runOnUiThread.
                Info_Activity_SR.loadStreamData(activity);
            }
            else {
                // On a non-success status the body is closed unread, and the error task is posted.
                response.body().close();
                activity.runOnUiThread(new ServerErrorUiTask(this));
            }
            // This is posted after both the success and the non-success branch, but not when an
            // exception jumps to the catch.
            activity.runOnUiThread(new NoOpRunnable());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while reading or parsing, including one thrown by loadStreamData, ends
            // in the error task.
            activity.runOnUiThread(new ServerErrorUiTask(this));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting from 0, failures at counts 0, 1 and 2 resend the request and raise the count to
        // 3. The request is therefore tried four times before the error task is posted.
        if (retries[0] < 3) {
            retries[0]++;
            // This re-enqueues this same callback, so a later success lands in onResponse with the
            // counter as it then stands.
            client.newCall(request).enqueue(this);
        }else {
            activity.runOnUiThread(new ServerErrorUiTask(this));
        }
    }
}
