/*
 * Callback for the info page's HTML request. It parses the body with Jsoup and fills the
 * activity's category, date, description, time and rating fields from one selected block. It then
 * posts InfoViewUpdater to the UI thread to show them. On failure it passes itself back to
 * client.b(request).f and shares the retries array. Once three retries have been counted, it posts
 * ShowContentRunnable instead.
 */
package app.anime.loader;

import android.util.Log;

import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoResponseCallback implements Callback {
    public final Info_Activity_TO info;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // retries is a one-element array, so each reuse of this callback sees the same count.
        // Starting from 0, failures one to three increment it and pass this callback on again. The
        // fourth failure posts ShowContentRunnable.
        if (retries[0] < 3) {
            retries[0] = retries[0] + 1;
            client.b(request).f(this);
        } else {
            info.runOnUiThread(new ShowContentRunnable(this));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // When isSuccessful() is false nothing is parsed, but InfoViewUpdater still runs with whatever
            // the fields already held.
            if (response.isSuccessful()) {
                Document doc = Jsoup.parse(response.body().string());
                // The matched elements are removed before any selection, so nothing inside them
                // feeds the fields below.
                doc.select(StringDecoder.decode(8836472670564284286L)).remove();
                Elements elements1 = doc.select(StringDecoder.decode(8836472649089447806L));
                info.category = elements1.select(StringDecoder.decode(8836472541715265406L))
                        .select(StringDecoder.decode(8836472464405854078L)).text();
                // eq(n) takes the nth match, counting from zero, so date, description and time are
                // picked by position. An index past the matches gives an empty Elements, so text()
                // returns an empty string rather than throwing.
                info.releaseDate = elements1.select(StringDecoder.decode(8836472404276311934L))
                        .select(StringDecoder.decode(8836472369916573566L)).eq(1).text();
                info.description = elements1.select(StringDecoder.decode(8836472305492064126L))
                        .select(StringDecoder.decode(8836472271132325758L)).eq(2).text();
                info.releaseTime = elements1.select(StringDecoder.decode(8836472206707816318L))
                        .select(StringDecoder.decode(8836472172348077950L)).eq(3).text();
                // The decoded prefix is added even when the selected time text was empty.
                info.releaseTime = StringDecoder.decode(8836472107923568510L) + info.releaseTime;

                // The rating text goes through one global replacement and then four
                // first-occurrence replacements, in this order. replaceAll and replaceFirst treat
                // their first argument as a regular expression, so each step sees the output of
                // the one before it.
                info.rating = elements1.select(StringDecoder.decode(8836472043499059070L))
                        .select(StringDecoder.decode(8836471966189647742L))
                        .select(StringDecoder.decode(8836471897470171006L)).text()
                        .replaceAll(StringDecoder.decode(8836471884585269118L), StringDecoder.decode(8836471875995334526L))
                        .replaceFirst(StringDecoder.decode(8836471858815465342L), StringDecoder.decode(8836471772916119422L))
                        .replaceFirst(StringDecoder.decode(8836471704196642686L), StringDecoder.decode(8836471652657035134L))
                        .replaceFirst(StringDecoder.decode(8836471609707362174L), StringDecoder.decode(8836471545282852734L))
                        .replaceFirst(StringDecoder.decode(8836471489448277886L), StringDecoder.decode(8836471437908670334L));

                Log.d(StringDecoder.decode(8836471394958997374L), info.rating);
            } else {
                response.body().close();
            }
            info.runOnUiThread(new InfoViewUpdater(this));
        } catch (Exception e) {
            e.printStackTrace();
            info.runOnUiThread(new InfoViewUpdater(this));
        }
    }

    public InfoResponseCallback(Info_Activity_TO info,
                                int[] retries,
                                cg.u_2 client,
                                cg.w_2 request) {
        this.info = info;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }
}
