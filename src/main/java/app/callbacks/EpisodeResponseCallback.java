/*
 * Handles the okhttp3 reply for an episode page. A successful reply is parsed with Jsoup into one
 * EpisodeItem per matched element in the activity's episodes list, and then ShowListRunnable is
 * posted to the UI thread. A network failure re-enqueues the same request on the stored client
 * until retryCount reaches 3. A later failure, or any exception while parsing, posts
 * ShowErrorRunnable instead. The one-element retryCount array is shared with whoever built this
 * callback, and the same instance is re-enqueued each time.
 */
package app.callbacks;

import android.util.Log;

import com.dravinor.day.Server_BA.Activity.Episeod_Activity_BA;

import crypto.StringDecoder;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import model.EpisodeItem;

import java.io.IOException;

public final class EpisodeResponseCallback
        implements Callback {
    public final Episeod_Activity_BA activity;
    public final HttpRequest request;
    public final HttpClient client;
    public final int[] retryCount;

    @Override
    public void onResponse(Call call, Response response) {
        EpisodeResponseCallback cb = this;
        try {

            if (response.isSuccessful()) {
                String html = response.body().string();
                Elements list = Jsoup.parse(html).select(StringDecoder.decode(8837188302310111102L));
                int count = list.size();
                Log.d(StringDecoder.decode(8837188203525863294L), StringDecoder.decode(8837188182051026814L) + count);

                for (int i = 0; i < count; ++i) {
                    String episode = list.get(i).select(StringDecoder.decode(8837188177756059518L)).text();
                    // The title is overwritten on every pass, so after the loop it holds the last
                    // element's value, which ShowListRunnable checks.
                    cb.activity.animeTitle = list.get(i).attr(StringDecoder.decode(8837188156281223038L));

                    // When the names list contains this marker, the title is prefixed with
                    // epsImage.
                    if (cb.activity.episodeNameList.contains(StringDecoder.decode(8837188134806386558L))) {
                        cb.activity.animeTitle = cb.activity.epsImage + cb.activity.animeTitle;
                    }

                    System.out.println(cb.activity.animeTitle);
                    System.out.println(episode);
                    cb.activity.episodes.add(new EpisodeItem(episode, cb.activity.animeTitle,
                            cb.activity.episodeId, cb.activity.url, cb.activity.name));
                }
            } else {
                // A non-success reply only closes the body. Control still falls through to post
                // ShowListRunnable with whatever episodes already held.
                response.body().close();
            }

            if (cb.activity != null) {
                cb.activity.runOnUiThread(new ShowListRunnable(cb));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cb.activity != null) {
                cb.activity.runOnUiThread(new ShowErrorRunnable(cb,
                        e instanceof IOException ? (IOException) e : new IOException(e)));
            }
        }
    }

    public EpisodeResponseCallback(Episeod_Activity_BA activity, int[] retryCount, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        EpisodeResponseCallback cb = this;
        e.printStackTrace();

        // If the counter starts at 0, failures at counts 0, 1 and 2 re-enqueue, so the fourth
        // failed attempt shows the error layout.
        if (cb.retryCount[0] < 3) {
            ++cb.retryCount[0];
            cb.client.newCall(cb.request).enqueue(cb);
        } else {
            cb.activity.runOnUiThread(new ShowErrorRunnable(cb, e));
        }

    }
}
