/*
 * Parses the detail page that InfoViewSetupRunnable requests. On a successful reply it selects one
 * content region with Jsoup and reads the name, story, raw date, rate, running time and category
 * from it into fields of the info activity, and then posts ShowInfoRunnable to display them. Any
 * exception during parsing posts ShowErrorViewRunnable instead, and fields assigned before the
 * failing read keep their new values. Network failures re-enqueue the same request on the shared
 * client, counted through the one-element retryCount array.
 */
package app.callbacks;

import android.util.Log;

import com.dravinor.day.Server_BA.Activity.Info_Activity_Ba;

import crypto.StringDecoder;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

public final class InfoDataCallback
        implements Callback {
    public final Info_Activity_Ba activity;
    public final HttpRequest request;
    public final HttpClient client;
    public final int[] retryCount;

    public InfoDataCallback(Info_Activity_Ba activity, int[] retryCount, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        InfoDataCallback cb = this;
        try {
            if (response.isSuccessful()) {
                String html = response.body().string();
                // Every later lookup narrows within this one selection, so an element outside it
                // is never read.
                Elements content = Jsoup.parse(html).select(StringDecoder.decode(8837186876380968830L));

                // text() joins the text of all elements the chained selects matched. replace()
                // then swaps every occurrence of one literal for another.
                cb.activity.movieName = content.select(StringDecoder.decode(8837186842021230462L))
                        .select(StringDecoder.decode(8837186730352080766L))
                        .select(StringDecoder.decode(8837186708877244286L)).text()
                        .replace(StringDecoder.decode(8837186695992342398L), StringDecoder.decode(8837186661632604030L));

                String story = content.select(StringDecoder.decode(8837186657337636734L))
                        .select(StringDecoder.decode(8837186498423846782L)).text();
                cb.activity.story = story;
                Log.d(StringDecoder.decode(8837186455474173822L), cb.activity.story);

                // The date is read from a fixed position, the third match. Fewer matches throw,
                // the catch below logs it, and the error view is shown.
                cb.activity.dateRaw = content.select(StringDecoder.decode(8837186429704370046L))
                        .select(StringDecoder.decode(8837186369574827902L))
                        .select(StringDecoder.decode(8837186309445285758L))
                        .select(StringDecoder.decode(8837186245020776318L))
                        .select(StringDecoder.decode(8837186227840907134L))
                        .get(2).text();

                // Rate takes the fourth match (index 3). With fewer than four matches the read
                // throws, rate keeps its old value, and story and dateRaw have already been
                // written.
                String rate = content.select(StringDecoder.decode(8837186184891234174L))
                        .select(StringDecoder.decode(8837186124761692030L))
                        .select(StringDecoder.decode(8837186064632149886L))
                        .select(StringDecoder.decode(8837186000207640446L))
                        .select(StringDecoder.decode(8837185983027771262L))
                        .get(3).text();
                cb.activity.rate = rate;

                // Time takes the first match, so an empty selection throws just like the indexed
                // reads above.
                String time = content.select(StringDecoder.decode(8837185940078098302L))
                        .select(StringDecoder.decode(8837185879948556158L))
                        .select(StringDecoder.decode(8837185819819014014L))
                        .select(StringDecoder.decode(8837185755394504574L))
                        .select(StringDecoder.decode(8837185738214635390L))
                        .get(0).text();

                // Each replaceFirst treats its first argument as a regular expression and changes
                // only the first match. The next line then puts a fixed prefix in front of the
                // result.
                time = time.replaceFirst(StringDecoder.decode(8837185695264962430L), StringDecoder.decode(8837185686675027838L)).replaceFirst(StringDecoder.decode(8837185669495158654L), StringDecoder.decode(8837185626545485694L));
                time = StringDecoder.decode(8837185609365616510L) + time;
                cb.activity.time = time;

                // replaceAll also takes a regular expression and rewrites every match across the
                // joined text.
                String category = content.select(StringDecoder.decode(8837185544941107070L))
                        .select(StringDecoder.decode(8837185484811564926L))
                        .text().replaceAll(StringDecoder.decode(8837185446156859262L), StringDecoder.decode(8837185437566924670L));
                cb.activity.category = category;
            } else {
                // A non-success reply closes the body unread and skips parsing. ShowInfoRunnable
                // is still posted and shows whatever the activity fields already held.
                response.body().close();
            }

            cb.activity.runOnUiThread(new ShowInfoRunnable(cb));
        } catch (Exception e) {
            e.printStackTrace();
            cb.activity.runOnUiThread(new ShowErrorViewRunnable(cb));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        InfoDataCallback cb = this;
        e.printStackTrace();

        // InfoViewSetupRunnable starts the counter at 0, so failures at counts 0, 1 and 2
        // re-enqueue, and the fourth failed attempt shows the error view.
        if (cb.retryCount[0] < 3) {
            ++cb.retryCount[0];
            cb.client.newCall(cb.request).enqueue(cb);
        } else {
            cb.activity.runOnUiThread(new ShowErrorViewRunnable(cb));
        }

    }
}
