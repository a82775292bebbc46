/*
 * Loads the title's detail page, removes some nodes, and copies quality, year, genre, running time
 * and language text from a Jsoup selection into fields of Info_Activity_WA. ShowInfoDetailsTask
 * reads those fields, and it is posted only after all of them have been assigned. Exhausted
 * retries, a non-success status and an exception while parsing each post HideInfoLoadingTask
 * instead. InfoSetupTask creates this callback with a fresh retry counter.
 */
package app.anime.ui;

import android.util.Log;

import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoPageCallback implements Callback {
    public final Info_Activity_WA activity;
    public final int[] retryCounts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoPageCallback(Info_Activity_WA activity, int[] retryCounts, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounts = retryCounts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        error.printStackTrace();
        int attempt = retryCounts[0];
        // Up to three repeat requests: the counter goes 0, 1, 2, 3, and the failure seen at 3
        // hides the loader.
        if (attempt < 3) {
            retryCounts[0] = attempt + 1;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new HideInfoLoadingTask(this));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // When response.isSuccessful() is false, the loading view gives way to the home layout.
            if (response.isSuccessful()) {
                String markup = response.body().string();
                Document document = Jsoup.parse(markup);
                // Removing these nodes first keeps their text out of every select below, since all
                // of them read the same document.
                document.select(StringDecoder.decode(8836395953858443134L)).remove();
                Elements element = document.select(StringDecoder.decode(8836395932383606654L));
                activity.quality = element.select(StringDecoder.decode(8836395825009424254L)).select(StringDecoder.decode(8836395747700012926L)).text();
                // eq(1), eq(2) and eq(3) take the second, third and fourth matches. With fewer
                // matches jsoup returns an empty selection and the field becomes an empty string,
                // which ShowInfoDetailsTask checks for Year.
                activity.Year = element.select(StringDecoder.decode(8836395687570470782L)).select(StringDecoder.decode(8836395653210732414L)).eq(1).text();
                activity.genre = element.select(StringDecoder.decode(8836395588786222974L)).select(StringDecoder.decode(8836395554426484606L)).eq(2).text();
                activity.time = element.select(StringDecoder.decode(8836395490001975166L)).select(StringDecoder.decode(8836395455642236798L)).eq(3).text();
                // The prefix is added whether or not the selected text was empty.
                activity.time = StringDecoder.decode(8836395391217727358L) + activity.time;
                activity.language = element.select(StringDecoder.decode(8836395326793217918L)).select(StringDecoder.decode(8836395249483806590L)).select(StringDecoder.decode(8836395180764329854L)).text();
                // replaceAll and replaceFirst take regular expressions, and each step works on the
                // previous result, so reordering these five lines can change the final language
                // text.
                activity.language = activity.language.replaceAll(StringDecoder.decode(8836395167879427966L), StringDecoder.decode(8836395159289493374L));
                activity.language = activity.language.replaceFirst(StringDecoder.decode(8836395142109624190L), StringDecoder.decode(8836395056210278270L));
                activity.language = activity.language.replaceFirst(StringDecoder.decode(8836394987490801534L), StringDecoder.decode(8836394935951193982L));
                activity.language = activity.language.replaceFirst(StringDecoder.decode(8836394893001521022L), StringDecoder.decode(8836394828577011582L));
                activity.language = activity.language.replaceFirst(StringDecoder.decode(8836394772742436734L), StringDecoder.decode(8836394721202829182L));
                Log.d(StringDecoder.decode(8836394678253156222L), activity.language);
                // Reached only when parsing did not throw.
                activity.runOnUiThread(new ShowInfoDetailsTask(this));
            } else {
                response.body().close();
                activity.runOnUiThread(new HideInfoLoadingTask(this));
            }
        } catch (Exception error) {
            error.printStackTrace();
            activity.runOnUiThread(new HideInfoLoadingTask(this));
        }
    }
}
