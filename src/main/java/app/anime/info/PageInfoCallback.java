/*
 * Parses the page-info response and stores three cleaned candidate texts in storyText,
 * storyTextAlt and storyTextFallback, then queues returnToDetails on the UI thread. An
 * unsuccessful status or any exception queues InfoFallbackTextRunnable instead. Every path through
 * onResponse then queues UpdateTitleRunnable. Network failures send the same request again with
 * this same callback, so retryCount counts across attempts; past the limit, InfoFallbackRunnable
 * is posted.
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

public final class PageInfoCallback implements Callback {
    public final Info_Activity_CR activity;
    /**
     * One-element array used as a counter. It keeps rising across retries because this same
     * callback is reused.
     */
    public final int[] retryCount;
    /**
     * client and request are kept so onFailure can send the identical request again.
     */
    public final cg.u_2 client;
    public final cg.w_2 request;

    public PageInfoCallback(Info_Activity_CR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] count = this.retryCount;
        // retry the request up to three times before showing the error state
        if (count[0] < 3) {
            // If the caller starts the counter at 0, failures at counts 0, 1 and 2 resend and the
            // fourth failure gives up: four attempts in all.
            count[0] = count[0] + 1;
            this.client.b(this.request).f(this);
        } else {
            // Giving up posts InfoFallbackRunnable only, with no UpdateTitleRunnable, unlike the
            // paths in onResponse.
            this.activity.runOnUiThread(new InfoFallbackRunnable(this));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Info_Activity_CR activity = this.activity;
        // A single try covers the body read, every selector and every regex, so any of them
        // failing ends in the catch.
        try {
            if (response.isSuccessful()) {
                // The body is read fully and parsed. This selection is the root for all three
                // texts, so changing its selector affects each of them.
                Elements content = Jsoup.parse(response.body().string()).select(crypto.StringDecoder.decode(8837143922413041534L));
                content.select(crypto.StringDecoder.decode(8837143836513695614L)).text();
                // First candidate. text() joins the matched elements' text with spaces and is
                // empty when nothing matches.
                String storyText = content.select(crypto.StringDecoder.decode(8837143823628793726L)).select(crypto.StringDecoder.decode(8837143815038859134L)).text();
                // Each replaceFirst uses its first decoded string as a regex and replaces only the
                // first match. The steps run in order, so one replacement can change what a later
                // one matches. An invalid pattern throws PatternSyntaxException into the catch.
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837143806448924542L), crypto.StringDecoder.decode(8837143656125069182L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837143570225723262L), crypto.StringDecoder.decode(8837143419901867902L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837143338297489278L), crypto.StringDecoder.decode(8837143260988077950L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837143256693110654L), crypto.StringDecoder.decode(8837143157908862846L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837143153613895550L), crypto.StringDecoder.decode(8837143054829647742L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142973225269118L), crypto.StringDecoder.decode(8837142908800759678L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142827196381054L), crypto.StringDecoder.decode(8837142732707100542L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142728412133246L), crypto.StringDecoder.decode(8837142689757427582L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142685462460286L), crypto.StringDecoder.decode(8837142629627885438L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142625332918142L), crypto.StringDecoder.decode(8837142565203375998L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142560908408702L), crypto.StringDecoder.decode(8837142492188931966L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142487893964670L), crypto.StringDecoder.decode(8837142453534226302L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142449239259006L), crypto.StringDecoder.decode(8837142298915403646L));
                storyText = storyText.replaceFirst(crypto.StringDecoder.decode(8837142294620436350L), crypto.StringDecoder.decode(8837142195836188542L));
                // Written on the callback's thread and read later from the UI thread.
                activity.storyText = storyText;
                // Second candidate, with its own fourteen replacement steps.
                String altText = content.select(crypto.StringDecoder.decode(8837142191541221246L)).select(crypto.StringDecoder.decode(8837142182951286654L)).text();
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837142161476450174L), crypto.StringDecoder.decode(8837142011152594814L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837141925253248894L), crypto.StringDecoder.decode(8837141774929393534L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837141693325014910L), crypto.StringDecoder.decode(8837141616015603582L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837141534411224958L), crypto.StringDecoder.decode(8837141435626977150L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837141431332009854L), crypto.StringDecoder.decode(8837141332547762046L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837141250943383422L), crypto.StringDecoder.decode(8837141186518873982L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837141104914495358L), crypto.StringDecoder.decode(8837141010425214846L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837141006130247550L), crypto.StringDecoder.decode(8837140967475541886L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837140963180574590L), crypto.StringDecoder.decode(8837140907345999742L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837140903051032446L), crypto.StringDecoder.decode(8837140842921490302L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837140838626523006L), crypto.StringDecoder.decode(8837140769907046270L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837140765612078974L), crypto.StringDecoder.decode(8837140731252340606L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837140726957373310L), crypto.StringDecoder.decode(8837140576633517950L));
                altText = altText.replaceFirst(crypto.StringDecoder.decode(8837140572338550654L), crypto.StringDecoder.decode(8837140473554302846L));
                activity.storyTextAlt = altText;
                // Third candidate, taken from a single selector.
                String fallbackText = content.select(crypto.StringDecoder.decode(8837140469259335550L)).text();
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837140460669400958L), crypto.StringDecoder.decode(8837140310345545598L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837140224446199678L), crypto.StringDecoder.decode(8837140074122344318L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139992517965694L), crypto.StringDecoder.decode(8837139915208554366L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139833604175742L), crypto.StringDecoder.decode(8837139734819927934L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139730524960638L), crypto.StringDecoder.decode(8837139631740712830L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139550136334206L), crypto.StringDecoder.decode(8837139485711824766L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139404107446142L), crypto.StringDecoder.decode(8837139309618165630L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139305323198334L), crypto.StringDecoder.decode(8837139266668492670L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139262373525374L), crypto.StringDecoder.decode(8837139206538950526L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139202243983230L), crypto.StringDecoder.decode(8837139142114441086L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139137819473790L), crypto.StringDecoder.decode(8837139069099997054L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139064805029758L), crypto.StringDecoder.decode(8837139030445291390L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837139026150324094L), crypto.StringDecoder.decode(8837138875826468734L));
                fallbackText = fallbackText.replaceFirst(crypto.StringDecoder.decode(8837138871531501438L), crypto.StringDecoder.decode(8837138772747253630L));
                activity.storyTextFallback = fallbackText;
                // Logs the third text under a decoded tag.
                Log.d(crypto.StringDecoder.decode(8837138768452286334L), activity.storyTextFallback);
                // Queued before UpdateTitleRunnable, so returnToDetails runs first on the main
                // thread.
                activity.runOnUiThread(() -> Info_Activity_CR.returnToDetails(activity));
            } else {
                // The body is closed unread, which releases the response.
                response.body().close();
                // When response.isSuccessful() is false, no texts are set. ShowFallbackTextRunnable is posted
                // ahead of UpdateTitleRunnable.
                activity.runOnUiThread(new InfoFallbackTextRunnable(this));
            }
            // Reached after both branches, so UpdateTitleRunnable follows either returnToDetails
            // or the fallback text.
            activity.runOnUiThread(new UpdateTitleRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            // The catch queues the same pair as a failed status, so a parsing error looks the same
            // on screen as a bad status, and no retry is made.
            activity.runOnUiThread(new InfoFallbackTextRunnable(this));
            activity.runOnUiThread(new UpdateTitleRunnable(this));
        }
    }
}
