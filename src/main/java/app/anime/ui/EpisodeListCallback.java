/*
 * Loads an episode page for Episeod_Activity_WA, parses the markup with Jsoup and appends one
 * EpisodeItemModel per selected element to the activity's list_movie. It then posts
 * ShowEpisodesTask to the UI thread to display the list. A failure calls client.b(request).f again
 * with this same callback and counts the attempt in the shared retryCounts array. Once retries run
 * out, or when parsing throws, ShowLoadErrorTask is posted instead. Each row copies the activity's
 * link, title and url, so those fields must be set before the response arrives.
 */
package app.anime.ui;

import android.util.Log;

import com.dravinor.day.Server_UP.Activity.Episeod_Activity_WA;

import crypto.StringDecoder;

import java.io.IOException;

import model.EpisodeItemModel;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback implements Callback {
    public final Episeod_Activity_WA activity;
    /**
     * A one-element array, so the count can be changed in place and is shared with whoever holds
     * the same reference.
     */
    public final int[] retryCounts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeListCallback(Episeod_Activity_WA activity, int[] retryCounts, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCounts = retryCounts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call httpCall, IOException error) {
        error.printStackTrace();
        int attempt = retryCounts[0];
        // Trace: failures seen at counts 0, 1 and 2 each retry and raise the count to 1, 2 and 3.
        // The next failure, at 3, shows the error, so at most three repeat requests follow the
        // first.
        if (attempt < 3) {
            retryCounts[0] = attempt + 1;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new ShowLoadErrorTask(this, error));
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            // When response.isSuccessful() is false no rows are added, but ShowEpisodesTask still runs.
            if (response.isSuccessful()) {
                Document document = Jsoup.parse(response.body().string());
                Episeod_Activity_WA listActivity = activity;
                Elements movies = document.select(StringDecoder.decode(8836397070549940094L));
                int count = movies.size();
                Log.d(StringDecoder.decode(8836396799967000446L), StringDecoder.decode(8836396782787131262L) + document);
                Log.d(StringDecoder.decode(8836396757017327486L), StringDecoder.decode(8836396735542491006L) + movies);
                Log.d(StringDecoder.decode(8836396705477719934L), StringDecoder.decode(8836396684002883454L) + count);
                // Each row pairs the element's text with its attribute value. An element without
                // that attribute gives an empty href, and the row is still added.
                for (int index = 0; index < count; index++) {
                    String title = movies.eq(index).text();
                    String href = movies.eq(index).attr(StringDecoder.decode(8836396679707916158L));
                    System.out.println(title);
                    System.out.println(href);

                    listActivity.list_movie.add(new EpisodeItemModel(
                            title,
                            href,
                            listActivity.link,
                            listActivity.title,
                            listActivity.url
                    ));
                }
            } else {
                response.body().close();
            }
            // An exception before this line skips ShowEpisodesTask, and the catch below shows
            // the load error instead.
            activity.runOnUiThread(new ShowEpisodesTask(this));
        } catch (Exception error) {
            error.printStackTrace();
            // Wrapping keeps the IOException type that ShowLoadErrorTask takes; the new
            // exception's message is the cause's toString().
            activity.runOnUiThread(new ShowLoadErrorTask(this, new IOException(error)));
        }
    }
}
