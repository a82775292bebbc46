package app.anime.info;

import android.util.Log;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

import java.io.IOException;

/**
 * Fetches the episode page and sets episodeCount on the activity. retryCount is a shared
 * one-element array, so retries keep counting across re-enqueues.
 */
public final class EpisodeListCallback implements cg.e {
    public final Info_Activity_CR activity;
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
    public void c(IOException e) {
        e.printStackTrace();
        int[] count = this.retryCount;
        // retry the request up to three times before showing the error state
        if (count[0] < 3) {
            count[0] = count[0] + 1;
            // Re-enqueues with this callback, so the next failure comes back here with the higher
            // count.
            this.client.b(this.request).f(this);
            return;
        }
        this.activity.runOnUiThread(new EpisodeListErrorRunnable(this));
    }

    @Override
    public void d(cg.y_2 response) {
        try {
            if (response.d()) {
                vg.h_2 document;
                document = sg.d_2.b(response.u.x());
                xg.d_2 episodeList;
                episodeList = document.P(crypto.StringDecoder.decode(8837138549408954238L));
                Info_Activity_CR activity;
                activity = this.activity;
                xg.d_2 animeContainer;
                animeContainer = document.P(crypto.StringDecoder.decode(8837138459214641022L));
                // episodeCount is the number of matches inside animeContainer, not inside
                // episodeList.
                activity.count = animeContainer.j(crypto.StringDecoder.decode(8837138369020327806L)).size();
                Log.d(crypto.StringDecoder.decode(8837138304595818366L), crypto.StringDecoder.decode(8837138287415949182L) + document);
                Log.d(crypto.StringDecoder.decode(8837138261646145406L), crypto.StringDecoder.decode(8837138240171308926L) + episodeList);
                Log.d(crypto.StringDecoder.decode(8837138210106537854L), crypto.StringDecoder.decode(8837138188631701374L) + activity.count);
                // Runs once per counted episode, using an index from 0 to episodeCount - 1 into
                // episodeList.
                for (int index = 0; index < activity.count; index++) {
                    episodeList.j(crypto.StringDecoder.decode(8837138184336734078L)).g(index).k();
                }
            } else {
                response.u.x();
            }
            // Posted even when response.d() is false, in which case episodeCount keeps whatever
            // value it had before.
            this.activity.runOnUiThread(new EpisodeListShowRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.runOnUiThread(new EpisodeListErrorRunnable(this));
        }
    }
}
