/*
 * Handles the response to one detail-page request. On success it parses the HTML with Jsoup,
 * narrows it with decoded CSS selectors, and cleans three candidate texts with chains of regex
 * replacements. The results are stored on the activity as storyText, storyTextAlt and
 * storyTextFallback. Network failures are retried by sending the same request again with this same
 * callback, so retryCount is shared across attempts. After the limit, or on any exception while
 * parsing, DetailErrorRunnable restores the home layout. Every view change goes through
 * runOnUiThread, and on success loadEpisodeList is queued before DetailViewsUpdater.
 */
package app.anime.info;

import android.util.Log;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DetailInfoCallback implements Callback {
    /**
     * The screen whose fields receive the parsed texts and whose views the queued runnables
     * change.
     */
    public final Info_Activity_CR activity;
    /**
     * One-element array used as a mutable counter. Because retries pass this same callback back,
     * the count keeps rising across attempts instead of resetting.
     */
    public final int[] retryCount;
    /**
     * client and request are kept together so onFailure can send the identical request again
     * without rebuilding it.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    public DetailInfoCallback(Info_Activity_CR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The stack trace is printed on every failure, including failures that will be retried.
        e.printStackTrace();
        int[] count = this.retryCount;
        // retry the request up to three times before showing the error state
        if (count[0] < 3) {
            // If the caller starts the counter at 0, failures seen at counts 0, 1 and 2 each
            // resend, and the fourth failure reaches the else branch: four attempts in all.
            count[0] = count[0] + 1;
            this.client.b(this.request).f(this);
        } else {
            // Only the UI is reset here. The counter is not cleared, so any later failure
            // delivered to this callback comes straight here.
            this.activity.runOnUiThread(new DetailErrorRunnable(this));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Info_Activity_CR activity;
        activity = this.activity;
        // A single try covers reading the body, selecting, every replaceFirst and the posting. A
        // read error, a selector error or a bad regex all land in the catch and show the error
        // state.
        try {
            if (response.isSuccessful()) {
                Elements document;
                // The body is read fully as a string and parsed. This top-level selection is the
                // root for every later select in this branch, so changing its selector changes all
                // three texts.
                document = Jsoup.parse(response.body().string()).select(crypto.StringDecoder.decode(8837137630285952894L));
                document.select(crypto.StringDecoder.decode(8837137570156410750L)).text();
                String rawText;
                // First candidate: a nested selection flattened with text(). Jsoup joins the
                // matched elements' text with spaces and gives an empty string when nothing
                // matches.
                rawText = document.select(crypto.StringDecoder.decode(8837137557271508862L)).select(crypto.StringDecoder.decode(8837137548681574270L)).text();
                // Each replaceFirst treats its first decoded string as a regex and replaces only
                // the first match. The steps run in order, so an earlier replacement can create or
                // remove a match for a later one. A pattern that fails to compile throws
                // PatternSyntaxException, which falls to the catch.
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837137540091639678L), crypto.StringDecoder.decode(8837137389767784318L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837137303868438398L), crypto.StringDecoder.decode(8837137153544583038L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837137071940204414L), crypto.StringDecoder.decode(8837136994630793086L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136990335825790L), crypto.StringDecoder.decode(8837136891551577982L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136887256610686L), crypto.StringDecoder.decode(8837136788472362878L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136706867984254L), crypto.StringDecoder.decode(8837136642443474814L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136560839096190L), crypto.StringDecoder.decode(8837136466349815678L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136462054848382L), crypto.StringDecoder.decode(8837136423400142718L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136419105175422L), crypto.StringDecoder.decode(8837136363270600574L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136358975633278L), crypto.StringDecoder.decode(8837136298846091134L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136294551123838L), crypto.StringDecoder.decode(8837136225831647102L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136221536679806L), crypto.StringDecoder.decode(8837136187176941438L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136182881974142L), crypto.StringDecoder.decode(8837136032558118782L));
                rawText = rawText.replaceFirst(crypto.StringDecoder.decode(8837136028263151486L), crypto.StringDecoder.decode(8837135929478903678L));
                // Written here on the callback's thread and read later by DetailViewsUpdater on
                // the UI thread.
                activity.storyText = rawText;
                String descriptionText;
                // Second candidate, cleaned by its own fourteen replacements. The views updater
                // shows it only when the first text comes out empty.
                descriptionText = document.select(crypto.StringDecoder.decode(8837135925183936382L)).select(crypto.StringDecoder.decode(8837135916594001790L)).text();
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837135895119165310L), crypto.StringDecoder.decode(8837135744795309950L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837135658895964030L), crypto.StringDecoder.decode(8837135508572108670L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837135426967730046L), crypto.StringDecoder.decode(8837135349658318718L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837135268053940094L), crypto.StringDecoder.decode(8837135169269692286L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837135164974724990L), crypto.StringDecoder.decode(8837135066190477182L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134984586098558L), crypto.StringDecoder.decode(8837134920161589118L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134838557210494L), crypto.StringDecoder.decode(8837134744067929982L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134739772962686L), crypto.StringDecoder.decode(8837134701118257022L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134696823289726L), crypto.StringDecoder.decode(8837134640988714878L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134636693747582L), crypto.StringDecoder.decode(8837134576564205438L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134572269238142L), crypto.StringDecoder.decode(8837134503549761406L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134499254794110L), crypto.StringDecoder.decode(8837134464895055742L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134460600088446L), crypto.StringDecoder.decode(8837134310276233086L));
                descriptionText = descriptionText.replaceFirst(crypto.StringDecoder.decode(8837134305981265790L), crypto.StringDecoder.decode(8837134207197017982L));
                activity.storyTextAlt = descriptionText;
                String plainText;
                // Third candidate, taken from a single selector. It is shown only when both
                // earlier texts are empty.
                plainText = document.select(crypto.StringDecoder.decode(8837134202902050686L)).text();
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837134194312116094L), crypto.StringDecoder.decode(8837134043988260734L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837133958088914814L), crypto.StringDecoder.decode(8837133807765059454L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837133726160680830L), crypto.StringDecoder.decode(8837133648851269502L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837133567246890878L), crypto.StringDecoder.decode(8837133468462643070L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837133464167675774L), crypto.StringDecoder.decode(8837133365383427966L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837133283779049342L), crypto.StringDecoder.decode(8837133219354539902L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837133137750161278L), crypto.StringDecoder.decode(8837133043260880766L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837133038965913470L), crypto.StringDecoder.decode(8837133000311207806L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837132996016240510L), crypto.StringDecoder.decode(8837132940181665662L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837132935886698366L), crypto.StringDecoder.decode(8837132875757156222L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837132871462188926L), crypto.StringDecoder.decode(8837132802742712190L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837132798447744894L), crypto.StringDecoder.decode(8837132764088006526L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837132759793039230L), crypto.StringDecoder.decode(8837132609469183870L));
                plainText = plainText.replaceFirst(crypto.StringDecoder.decode(8837132605174216574L), crypto.StringDecoder.decode(8837132506389968766L));
                activity.storyTextFallback = plainText;
                // Logs the third text under a decoded tag.
                Log.d(crypto.StringDecoder.decode(8837132502095001470L), activity.storyTextFallback);
                // Queued before DetailViewsUpdater, so episode loading starts before the texts
                // reach the views.
                activity.runOnUiThread(() -> Info_Activity_CR.loadEpisodeList(activity));
            } else {
                // When response.isSuccessful() is false, no texts are set, and the message runnable is posted
                // ahead of the views updater.
                response.body().close();
                activity.runOnUiThread(new DetailMessageRunnable(this));
            }
            // Reached on both branches. After a failed status, the updater shows whatever texts
            // the activity already held.
            activity.runOnUiThread(new DetailViewsUpdater(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Parsing errors are not retried. They go straight to the error state without touching
            // retryCount.
            activity.runOnUiThread(new DetailErrorRunnable(this));
        }
    }
}
