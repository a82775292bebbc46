/*
 * Fetches an HTML page of episodes and turns one block of it into EpisodeItem2 entries on
 * Episeod_Activity_ZD. On success the page is parsed with Jsoup, and the block chosen by the
 * activity's cleanPosterPath index is selected. Each matched element adds one item to movieItems,
 * built from its text, a link attribute prefixed with baseUrl, and four fields of the activity.
 * EpisodeUpdateRunnable is then posted to the UI thread to build the lists. A non-success status,
 * any exception, or a failure after three retries posts ErrorRunnable instead.
 */
package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.Episeod_Activity_ZD;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.model.EpisodeItem2;
import crypto.StringDecoder;

import java.io.IOException;

public final class EpisodeCallback implements Callback {
    public final Episeod_Activity_ZD activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        Episeod_Activity_ZD episode = this.activity;
        try {
            if (httpResponse.isSuccessful()) {
                String str = episode.cleanPosterPath;
                // A null value, or one that is not an integer (the NumberFormatException is
                // swallowed below), skips parsing, so the update still runs with movieItems
                // unchanged.
                if (str != null) {
                    try {
                        // The stored value is the index of the block whose episodes are listed
                        int parseInt = Integer.parseInt(str);
                        // eq picks a zero-based block, so "1" selects the second one; an index
                        // past the end yields an empty selection and adds nothing.
                        Elements htmlElementsJ = Jsoup.parse(httpResponse.body().string()).select(StringDecoder.decode(8836195005223565182L)).select(StringDecoder.decode(8836194884964480894L)).eq(parseInt).select(StringDecoder.decode(8836194799065134974L));
                        for (int i = 0; i < htmlElementsJ.size(); i++) {
                            // The i-th text and the i-th link come from two separate selections
                            // over the whole set, paired only by their index.
                            String strK = htmlElementsJ.select(StringDecoder.decode(8836194790475200382L)).eq(i).text();
                            episode.pageTitle = htmlElementsJ.select(StringDecoder.decode(8836194781885265790L)).eq(i).attr(StringDecoder.decode(8836194773295331198L));
                            // pageTitle is a shared activity field that is overwritten on each
                            // pass; each new item captures the value it holds at that moment.
                            episode.pageTitle = episode.baseUrl + StringDecoder.decode(8836194751820494718L) + episode.pageTitle;
                            Log.d(StringDecoder.decode(8836194743230560126L), episode.baseUrl);
                            Log.d(StringDecoder.decode(8836194713165789054L), strK);
                            Log.d(StringDecoder.decode(8836194670216116094L), episode.pageTitle);
                            episode.movieItems.add(new EpisodeItem2(strK, episode.pageTitle, episode.detailUrl, episode.episodeTitle, episode.sourceUrl, episode.rawPosterPath));
                        }
                    } catch (NumberFormatException unused) {
                    }
                }
                // Posted even when nothing was added, so after a successful status the UI thread
                // always gets to build its lists.
                episode.runOnUiThread(new EpisodeUpdateRunnable(this));
            } else {
                // The body is closed unread. This path does not retry; only onFailure resends.
                httpResponse.body().close();
                episode.runOnUiThread(new ErrorRunnable(this, new IOException("Unexpected response")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            episode.runOnUiThread(new ErrorRunnable(this, new IOException(e)));
        }
    }

    public EpisodeCallback(Episeod_Activity_ZD episeod_Activity_ZD, int[] iArr, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.activity = episeod_Activity_ZD;
        this.retryCount = iArr;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        int[] iArr = this.retryCount;
        int i = iArr[0];
        // Send the same request again, at most three times, then show the error state
        if (i < 3) {
            iArr[0] = i + 1;
            this.client.newCall(this.request).enqueue(this);
        } else {
            ErrorRunnable errorRunnable = new ErrorRunnable(this, iOException);
            this.activity.runOnUiThread(errorRunnable);
        }
    }
}
