/*
 * Turns a fetched episode-list page into EpisodeItem rows on the hosting Episeod_Activity_MP, then
 * hands the display work to the UI thread. onResponse runs on OkHttp's worker thread and selects
 * three parallel element lists. It appends one item per link to act.items and then posts
 * EpisodeListUpdater; an exception while parsing posts EpisodeErrorTask instead. onFailure
 * re-enqueues the same request with this same callback while the shared retry counter is under 3,
 * and posts EpisodeErrorTask once it reaches 3.
 */
package app.loader;

import android.util.Log;

import app.crypto.StringDecoder;
import app.episode.EpisodeItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import com.dravinor.day.Server_MP.Activity.Episeod_Activity_MP;

import java.io.IOException;

public final class EpisodeCallback implements Callback {
    public final Episeod_Activity_MP activity;
    /**
     * A one-element array, so the count survives each re-enqueue: every retry reuses this
     * callback, and the array is the only state it changes.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public EpisodeCallback(Episeod_Activity_MP activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            boolean successful = response.isSuccessful();
            Episeod_Activity_MP act = activity;
            try {
                // A non-success status closes the body without parsing, yet the list updater below
                // still runs, so the screen shows whatever act.items already held.
                if (successful) {
                    // string() reads the whole body into memory and consumes it, so it can be read
                    // only once.
                    String html = response.body().string();
                    Document doc = Jsoup.parse(html);
                    Elements linkElements = doc.select(StringDecoder.decode(8836661245398382462L));
                    Elements episodeElements = doc.select(StringDecoder.decode(8836660991995311998L));
                    Elements scoreElements = doc.select(StringDecoder.decode(8836660635513026430L));
                    int size = linkElements.size();
                    System.out.println(StringDecoder.decode(8836660309095511934L) + linkElements);
                    Log.d(StringDecoder.decode(8836660279030740862L), StringDecoder.decode(8836660257555904382L) + size);
                    // The episode and score lists are indexed with the link count. If either is
                    // shorter, the exception skips posting the list updater, and the error view
                    // is shown instead.
                    for (int i = 0; i < size; i++) {
                        String episodeTitle = episodeElements.get(i).text();
                        String linkUrl = linkElements.get(i).attr(StringDecoder.decode(8836660253260937086L));
                        scoreElements.get(i).attr(StringDecoder.decode(8836660231786100606L));
                        // Besides the episode's own title and link, each item carries the
                        // activity's title, category and url, so every row from one page shares
                        // those three values.
                        EpisodeItem episodeItem = new EpisodeItem(episodeTitle, linkUrl, act.title, act.category, act.url);
                        // items is filled here on the worker thread; EpisodeListUpdater reads it
                        // only after the post below, so the adapter sees the complete list.
                        act.items.add(episodeItem);
                        Log.d(StringDecoder.decode(8836660214606231422L), episodeTitle);
                        Log.d(StringDecoder.decode(8836660188836427646L), linkUrl);
                    }
                } else {
                    response.body().close();
                }
                // Posted after the loop, so it runs only once every item has been added.
                EpisodeListUpdater listUpdater = new EpisodeListUpdater(this);
                act.runOnUiThread(listUpdater);
            } catch (Exception e) {
                e.printStackTrace();
                // The cause is wrapped as an IOException so the error task gets the same exception
                // type as the network-failure path.
                EpisodeErrorTask errorTask = new EpisodeErrorTask(this, new IOException(e));
                act.runOnUiThread(errorTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] arr = this.retries;
        // With the counter starting at 0, the request runs at most four times: the first attempt
        // plus retries at counts 0, 1 and 2. The failure that finds 3 posts the error task.
        if (arr[0] < 3) {
            arr[0] = arr[0] + 1;
            // The same request and this same callback, with its shared counter, handle the retry.
            this.client.newCall(this.request).enqueue(this);
            return;
        }
        EpisodeErrorTask errorTask = new EpisodeErrorTask(this, e);
        this.activity.runOnUiThread(errorTask);
    }
}
