/*
 * Handles the info page response: on success it parses the HTML with Jsoup, stores the extracted
 * text in public fields of Info_Activity_TN and posts InfoTextUpdater to the UI thread once all of
 * them are set. Network failures are retried with the same client, request and callback, which
 * share one counter. When the retries run out, the response is unsuccessful or parsing throws,
 * HideProgressTask is posted instead.
 */
package app.hosts;

import android.util.Log;

import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoPageCallback implements Callback {
    /** Reference to the outer activity. */
    public final Info_Activity_TN activity;
    /** Retry counter, kept in a single-element array. */
    public final int[] retryCounter;
    /** Reference to the HTTP client for retry logic. */
    public final cg.u_2 client;
    /** Reference to the HTTP request for retry logic. */
    public final cg.w_2 request;

    public InfoPageCallback(Info_Activity_TN activity, int[] retryCounter, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    /**
     * Invoked when the request fails; retries up to three times,
     * then reports the failure on the UI thread.
     *
     * @param e the cause of the failure
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // From a count of 0, this allows the original call plus three retries; the fourth failure
        // posts HideProgressTask.
        if (retryCounter[0] < 3) {
            retryCounter[0]++;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new HideProgressTask(this));
        }
    }

    /**
     * Invoked for a received HTTP response.
     *
     * @param response the response from the server
     */
    @Override
    public final void onResponse(Call call, Response response) {
        Info_Activity_TN outer = activity;
        try {
            // When this check fails nothing is stored; the body is consumed and the failure is
            // reported on the UI thread.
            if (response.isSuccessful()) {
                Document doc = Jsoup.parse(response.body().string());
                Elements singleContent = doc.select(
                        "div.SingleContent");

                // Items are read by position with eq. An index past the end gives an empty
                // selection with empty text, so a page with fewer than four items yields empty
                // strings rather than an exception.
                Elements info = doc.select(
                        "div.SingleContent ul.InformationList li");
                outer.category = singleContent
                        .select("div.WatchingAreaFlex").select(
                                "div.Story").text();

                // These four hold each item's full text, label included; InfoTextUpdater searches
                // them for labels to pick which item holds the date and which the type.
                outer.director = info.eq(0).text();
                outer.cast = info.eq(1).text();
                outer.quality = info.eq(2).text();
                outer.language = info.eq(3).text();

                // genre, year, country and duration take only the link text of items 0 to 3, in
                // that order. Every space becomes ' , ', then the first occurrence of each known
                // multi-word phrase is rejoined, and the ى spelling of one phrase is mapped to ي.
                // For example 'أكشن خيال علمي' becomes 'أكشن , خيال , علمي' and then 'أكشن , خيال
                // علمي'.
                outer.genre = info.eq(0).select("a")
                        .text().replaceAll(" ", " , ")
                        .replaceFirst("شريحة , من , الحياة",
                                "شريحة من الحياة")
                        .replaceFirst("قوى , خارقة",
                                "قوى خارقة")
                        .replaceFirst("خارق , للطبيعة",
                                "خارق للطبيعة")
                        .replaceFirst("خيال , علمي",
                                "خيال علمي")
                        .replaceFirst(
                                "خيال , علمى",
                                "خيال علمي");

                outer.year = info.eq(1).select("a")
                        .text().replaceAll(" ", " , ")
                        .replaceFirst("شريحة , من , الحياة",
                                "شريحة من الحياة")
                        .replaceFirst("قوى , خارقة",
                                "قوى خارقة")
                        .replaceFirst("خارق , للطبيعة",
                                "خارق للطبيعة")
                        .replaceFirst("خيال , علمي",
                                "خيال علمي")
                        .replaceFirst(
                                "خيال , علمى",
                                "خيال علمي");

                outer.country = info.eq(2).select(
                        "a").text()
                        .replaceAll(" ", " , ")
                        .replaceFirst(
                                "شريحة , من , الحياة",
                                "شريحة من الحياة")
                        .replaceFirst(
                                "قوى , خارقة",
                                "قوى خارقة")
                        .replaceFirst(
                                "خارق , للطبيعة",
                                "خارق للطبيعة")
                        .replaceFirst(
                                "خيال , علمي",
                                "خيال علمي")
                        .replaceFirst(
                                "خيال , علمى",
                                "خيال علمي");

                outer.duration = info.eq(3)
                        .select("a").text()
                        .replaceAll(" ", " , ")
                        .replaceFirst("شريحة , من , الحياة",
                                "شريحة من الحياة")
                        .replaceFirst("قوى , خارقة",
                                "قوى خارقة")
                        .replaceFirst("خارق , للطبيعة",
                                "خارق للطبيعة")
                        .replaceFirst("خيال , علمي",
                                "خيال علمي")
                        .replaceFirst(
                                "خيال , علمى",
                                "خيال علمي");
                Log.d("Date1", outer.director);
                Log.d("Date2", outer.cast);
                Log.d("Date3", outer.quality);
                Log.d("Date4", outer.language);
                // InfoTextUpdater checks this h1 title for film words to set the episode count
                // text.
                outer.searchUrl = singleContent.select("h1")
                        .text();
                this.activity
                        .runOnUiThread(
                                new InfoTextUpdater(
                                        this));
            } else {
                response.body().string();
                outer.runOnUiThread(new HideProgressTask(this));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a null body or a failed read, ends the same way as an
            // unsuccessful response.
            outer.runOnUiThread(new HideProgressTask(this));
        }
    }
}
