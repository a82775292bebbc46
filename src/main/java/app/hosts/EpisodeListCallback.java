/*
 * Parses a fetched episode page into SearchableEpisodeItem entries added to the activity's
 * movieItems, then posts EpisodeAddTask to the UI thread. A non-success status or an exception
 * while parsing posts EpisodeErrorTask instead. On a network failure the same request is sent
 * again with this callback until the shared retryCount reaches 3; after that, EpisodeErrorTask is
 * posted.
 */
package app.hosts;

import android.util.Log;

import com.dravinor.day.Server_CM.Activity.Episeod_Activity_TN;

import java.io.IOException;

import crypto.StringDecoder;
import model.SearchableEpisodeItem;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback implements Callback {

    public final Episeod_Activity_TN activity;

    /**
     * A one-element array, so the count is shared with the code that built this callback and
     * survives each resend. Only onFailure reads and increments it: counts 0, 1 and 2 allow
     * another attempt, and 3 posts the error.
     */
    public final int[] retryCount;

    public final cg.u_2 client;

    public final cg.w_2 request;

    public EpisodeListCallback(Episeod_Activity_TN activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {

                // Reading the body with string() consumes it. The CSS selector is decoded at run
                // time by StringDecoder, and so are the log tags and attribute names below.
                Elements episode = Jsoup.parse(response.body().string())
                        .select(StringDecoder.decode(8837159328460732286L));

                int episodeCount = episode.size();
                Log.d(StringDecoder.decode(8837159221086549886L), StringDecoder.decode(8837159199611713406L) + episodeCount);

                for (int i = 0; i < episodeCount; i++) {
                    String title = episode.eq(i).attr(StringDecoder.decode(8837159195316746110L));
                    // The element's attribute becomes the item's title. Its text becomes the thumb
                    // value, with only the first regex match of the decoded pattern replaced.
                    String thumb = episode.eq(i).text().replaceFirst(StringDecoder.decode(8837159173841909630L), StringDecoder.decode(8837159152367073150L));

                    Log.d(StringDecoder.decode(8837159118007334782L), title);
                    Log.d(StringDecoder.decode(8837159062172759934L), thumb);
                    Log.d(StringDecoder.decode(8837159040697923454L), activity.seriesTitle);

                    // Items are appended before EpisodeAddTask is posted, so the task sees the
                    // whole batch. An exception midway leaves earlier items in the list and posts
                    // the error task instead.
                    activity.movieItems.add(new SearchableEpisodeItem(thumb, title, activity.seriesName, activity.seriesImage, activity.seriesCategory, activity.seriesTitle));
                }

                // Posted even when no episodes match, but not when response.isSuccessful() is false.
                activity.runOnUiThread(new EpisodeAddTask(this));
            } else {
                // The unread response is closed before the error is posted. The message carries
                // the status code, for example "HTTP 404".
                response.close();
                activity.runOnUiThread(new EpisodeErrorTask(this, new IOException("HTTP " + response.code())));
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            activity.runOnUiThread(new EpisodeErrorTask(this, new IOException(exception)));
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();

        // Retry the request up to three times before showing the error.
        if (retryCount[0] < 3) {
            ++retryCount[0];
            client.b(request)
                    .f(this);
        } else {
            EpisodeErrorTask errorTask = new EpisodeErrorTask(this, exception);
            activity.runOnUiThread(errorTask);
        }
    }
}
