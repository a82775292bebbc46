/*
 * Handles the HTTP reply for an episode list page. A failed call is handed back to the same client
 * and request with this callback, up to a shared retry limit, and after that the error task is
 * posted to the UI thread. A successful reply is parsed as HTML with Jsoup. The nth title element
 * is paired with the nth link element, and each pair becomes an EpisodeItem in activity.movies.
 * When that finishes, ShowEpisodeListTask is posted to the UI thread to display the list.
 */
package app.info.loader;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_HO.Activity.Episeod_Activity_HO;

import crypto.StringDecoder;

import models.EpisodeItem;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback implements Callback {

    public final Episeod_Activity_HO activity;

    /**
     * A one-element array so that every repeated attempt, which reuses this same callback, reads
     * and bumps a single shared counter.
     */
    public final int[] retryCount;

    public final u_2 client;

    public final w_2 request;

    public EpisodeListCallback(Episeod_Activity_HO activity, int[] retryCount, u_2 client, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Retry the request up to three times before showing the error state
        if (this.retryCount[0] < 3) {
            // With the counter starting at 0, failures one to three each pass the request on again
            // and raise it to 1, 2 and 3. The fourth failure sees 3 and goes to the error branch.
            this.retryCount[0] = this.retryCount[0] + 1;
            this.client.b(this.request).f(this);
        } else {
            ShowLoadErrorTask errorTask = new ShowLoadErrorTask(this, e);
            this.activity.runOnUiThread(errorTask);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        boolean isSuccessful;
        try {
            isSuccessful = httpResponse.isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the status throws, the method returns without posting any task, so the
            // screen stays as it was.
            return;
        }
        try {
            if (isSuccessful) {
                Document doc = Jsoup.parse(httpResponse.body().string());
                Elements titleElements = doc.select(StringDecoder.decode(8836773713411995518L));
                Elements linkElements = doc.select(StringDecoder.decode(8836773374109579134L));
                System.out.println(StringDecoder.decode(8836773094936704894L) + titleElements);
                System.out.println(StringDecoder.decode(8836773064871933822L) + linkElements);
                // The loop runs over the title count. If there are fewer link elements, Jsoup's
                // eq(i) gives an empty selection and attr on it returns an empty string, so no
                // exception is thrown.
                int count = titleElements.size();
                for (int i = 0; i < count; i++) {
                    String title = titleElements.select(StringDecoder.decode(8836773030512195454L)).eq(i).text();
                    // The activity field is overwritten on every pass, so after the loop it holds
                    // the last entry's value. Each EpisodeItem captures the value that was current
                    // when it was built.
                    EpisodeListCallback.this.activity.searchQuery = titleElements.eq(i).attr(StringDecoder.decode(8836773009037358974L));
                    String dataUrl = linkElements.eq(i).attr(StringDecoder.decode(8836772987562522494L));
                    Log.d(StringDecoder.decode(8836772940317882238L), dataUrl);
                    Log.d(StringDecoder.decode(8836772893073241982L), title);
                    Log.d(StringDecoder.decode(8836772850123569022L), EpisodeListCallback.this.activity.searchQuery);
                    EpisodeListCallback.this.activity.movies.add(
                            new EpisodeItem(
                                    title,
                                    EpisodeListCallback.this.activity.searchQuery,
                                    EpisodeListCallback.this.activity.episodeId,
                                    EpisodeListCallback.this.activity.title,
                                    EpisodeListCallback.this.activity.dataUrl,
                                    dataUrl
                            )
                    );
                }
            } else {
                // A non-success reply only closes the body and still posts the list task, which
                // then shows the empty state if movies has no entries.
                httpResponse.body().close();
            }
            EpisodeListCallback.this.activity.runOnUiThread(new ShowEpisodeListTask(this));
        } catch (Exception e2) {
            e2.printStackTrace();
            // Parse or read errors are wrapped so they fit ShowLoadErrorTask's IOException field,
            // and they end in the same error display as exhausted retries.
            this.activity.runOnUiThread(new ShowLoadErrorTask(this, new IOException(e2)));
        }
    }
}
