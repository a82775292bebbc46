/*
 * Receives an OkHttp response and parses the body as HTML with Jsoup. For each element of an outer
 * selection it reads an attribute from the element at the same index in a nested selection. Each
 * non-empty value becomes an EpisodeItem2 with a fixed label and an originOf(url) referer.
 * ShowResultsRunnable is then posted to the UI thread, where it rebuilds the adapter and hides the
 * progress bar. A network failure instead posts HideProgressRunnable2, which only hides the bar.
 */
package app.anime.loader2;

import android.util.Log;

import model.EpisodeItem2;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import crypto.StringDecoder;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import java.io.IOException;

public final class ResponseCallback implements Callback {
    public final Server_Activity_MA activity;

    public final String url;

    public ResponseCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new HideProgressRunnable2(this));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Elements items = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836714447158278014L));

                int size = items.size();

                for (int i = 0; i < size; i++) {
                    // The nested selection is recomputed on every iteration and indexed by i. It
                    // must hold at least as many elements as the outer selection; if it holds
                    // fewer, get(i) throws and control passes to the catch block.
                    Elements host = items.select(StringDecoder.decode(8836714421388474238L)).select(StringDecoder.decode(8836714395618670462L));
                    String attr = host.get(i).attr(StringDecoder.decode(8836714365553899390L));
                    String label = StringDecoder.decode(8836714348374030206L);
                    String url = this.url;
                    int activityIndex = Server_Activity_MA.activityIndex;
                    String referer = this.activity.originOf(url);
                    // Non-empty links lacking the expected prefix get it prepended before they are
                    // stored.
                    if (!attr.isEmpty() && !attr.startsWith(StringDecoder.decode(8836714296834422654L))) {
                        attr = StringDecoder.decode(8836714258179716990L) + attr;
                    }
                    Log.d(StringDecoder.decode(8836714228114945918L), referer);
                    Log.d(StringDecoder.decode(8836714176575338366L), attr);
                    if (!attr.isEmpty()) {
                        this.activity.items.add(new EpisodeItem2(attr, label, this.activity.animeTitle, this.activity.episodeNumber, this.activity.serverLabel, referer));
                    } else {
                        // An empty value is only printed and is not stored.
                        System.out.println(StringDecoder.decode(8836714103560894334L));
                    }
                }
            } else {
                // The unread body is closed so that the connection is released.
                response.body().close();
            }
            // Posted even for an unsuccessful response, so the progress bar is hidden. An
            // exception thrown earlier posts it from the catch block.
            this.activity.runOnUiThread(new ShowResultsRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.runOnUiThread(new ShowResultsRunnable(this));
        }

    }
}
