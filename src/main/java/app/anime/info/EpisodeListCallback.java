/*
 * Handles the response for the episode-list page. On success it parses the HTML, counts the
 * elements matching a decoded selector inside a container selection, and stores that number in
 * activity.count for EpisodeListShowRunnable to display. Failures send the same request again with
 * this callback up to the retry limit, sharing retryCount across attempts. An exhausted limit or a
 * parsing exception posts EpisodeListErrorRunnable instead.
 */
package app.anime.info;

import android.util.Log;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback implements Callback {
    public final Info_Activity_CR activity;
    /**
     * Mutable counter in a one-element array. It persists across retries because the same callback
     * object is reused.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeListCallback(Info_Activity_CR activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] count = this.retryCount;
        // retry the request up to three times before showing the error state
        if (count[0] < 3) {
            // With the counter starting at 0, three failures are resent and the fourth shows the
            // error, so at most four attempts are made.
            count[0] = count[0] + 1;
            this.client.b(this.request).f(this);
            return;
        }
        this.activity.runOnUiThread(new EpisodeListErrorRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Document document;
                document = Jsoup.parse(response.body().string());
                Elements episodeList;
                episodeList = document.select(crypto.StringDecoder.decode(8837138549408954238L));
                Info_Activity_CR activity;
                activity = this.activity;
                Elements animeContainer;
                animeContainer = document.select(crypto.StringDecoder.decode(8837138459214641022L));
                // count is the size of the selection, or 0 when nothing matches. It is written
                // before the show runnable is queued, so that runnable reads the new value.
                activity.count = animeContainer.select(crypto.StringDecoder.decode(8837138369020327806L)).size();
                // These logs include the whole parsed document and the episode selection, which
                // can be long.
                Log.d(crypto.StringDecoder.decode(8837138304595818366L), crypto.StringDecoder.decode(8837138287415949182L) + document);
                Log.d(crypto.StringDecoder.decode(8837138261646145406L), crypto.StringDecoder.decode(8837138240171308926L) + episodeList);
                Log.d(crypto.StringDecoder.decode(8837138210106537854L), crypto.StringDecoder.decode(8837138188631701374L) + activity.count);
                for (int index = 0; index < activity.count; index++) {
                    episodeList.select(crypto.StringDecoder.decode(8837138184336734078L)).eq(index).text();
                }
            } else {
                // On a failed status the body is read and discarded, so the response is consumed.
                response.body().string();
            }
            // Posted even when response.isSuccessful() is false, in which case episodeCount keeps whatever
            // value it had before.
            this.activity.runOnUiThread(new EpisodeListShowRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors skip the retry path and go straight to the error state.
            this.activity.runOnUiThread(new EpisodeListErrorRunnable(this));
        }
    }
}
