/*
 * Handles the response to an episode-page request for an Episeod_Activity. Jsoup parses the page,
 * and each selected link becomes an EpisodeItem added to the activity's movies list.
 * EpisodeListSetupRunnable is then posted to build the lists on the UI thread. Network failures
 * resend the same request with this same callback, counting in the shared retryCount array. An
 * exhausted retry, an unsuccessful response and an exception during parsing each post
 * EpisodeErrorRunnable.
 */
package app.info3;

import android.util.Log;

import app.model.EpisodeItem;

import com.dravinor.day.Server_FS.Activity.Episeod_Activity;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeFetchCallback implements Callback {
    public final Episeod_Activity episodeActivity;
    /**
     * A one-element array, so every resend that passes this same callback adds to one count
     * instead of starting over.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeFetchCallback(Episeod_Activity episodeActivity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.episodeActivity = episodeActivity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        int[] arr = this.retryCount;
        int i = arr[0];
        // If the count starts at 0, the first three failures resend the request and raise the
        // count to 1, 2 and 3. The fourth failure finds 3 and shows the error view instead.
        if (i < 3) {
            arr[0] = i + 1;
            this.client.b(this.request).f(this);
        } else {
            EpisodeErrorRunnable r = new EpisodeErrorRunnable(this);
            this.episodeActivity.runOnUiThread(r);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            // An unsuccessful response releases its body and posts the error view before
            // returning.
            if (!httpResponse.isSuccessful()) {
                httpResponse.body().close();
                this.episodeActivity.runOnUiThread(new EpisodeErrorRunnable(this));
                return;
            }
            // If the selector matches nothing, the loop is skipped and movies is left unchanged,
            // but the setup runnable is still posted.
            Elements nextLink = Jsoup.parse(httpResponse.body().string()).select(StringDecoder.decode(8837016194380625790L));
            int size = nextLink.size();
            int index = 0;
            while (index < size) {
                String episodeName = nextLink.eq(index).text();
                // seriesId on the activity is overwritten for every link, so after the loop it
                // holds the last link's attribute. Each EpisodeItem reads the value assigned just
                // before it.
                this.episodeActivity.seriesId = nextLink.eq(index).attr(StringDecoder.decode(8837015893732915070L));
                Log.d(StringDecoder.decode(8837015872258078590L), episodeName);
                Log.d(StringDecoder.decode(8837015829308405630L), this.episodeActivity.seriesId);
                this.episodeActivity.movies.add(new EpisodeItem(episodeName, this.episodeActivity.seriesId, this.episodeActivity.animeTitle, this.episodeActivity.name, this.episodeActivity.url));
                ++index;
            }
            EpisodeListSetupRunnable episodeListSetupRunnable = new EpisodeListSetupRunnable(this);
            this.episodeActivity.runOnUiThread(episodeListSetupRunnable);
        } catch (Exception exception) {
            exception.printStackTrace();
            this.episodeActivity.runOnUiThread(new EpisodeErrorRunnable(this));
        }
    }
}
