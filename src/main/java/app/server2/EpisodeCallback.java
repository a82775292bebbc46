/*
 * OkHttp callback for an episode page. A successful response's HTML is parsed with Jsoup, and each
 * selected element's text and one attribute become a MovieItem appended to the activity's movies
 * list. After the response is handled, whether it succeeded or not, a SetupListRunnable is posted
 * to the UI thread to build the lists. An exception posts a HideLoadingRunnable instead. Network
 * failures are retried through the shared retries counter.
 */
package app.server2;

import static crypto.StringDecoder.decode;

import android.util.Log;

import app.models.MovieItem;

import com.dravinor.day.Server_XS.Activity.Episeod_Activity_XS;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeCallback implements Callback
{
    public final Episeod_Activity_XS activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeCallback(Episeod_Activity_XS activity,
                           int[] retries,
                           cg.u_2 client,
                           cg.w_2 request)
    {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response res)
    {
        try {
            if (res.isSuccessful()) {
                String htmlData = res.body().string();

                Elements elements = Jsoup.parse(htmlData).select(decode(8836332461356906366L));

                int i = 0;
                int length = elements.size();
                while (i < length) {
                    String movieTitle = elements.eq(i).text();
                    String movieUrl = elements.eq(i).attr(decode(8836332246608541566L));

                    Log.d(decode(8836332225133705086L), movieTitle);
                    Log.d(decode(8836332182184032126L), movieUrl);

                    // This is overwritten on every pass, so only the last element's attribute
                    // remains. With no elements it keeps whatever value it had before.
                    activity.episodeUrl = movieUrl;
                    MovieItem movieItem = new MovieItem(movieTitle,
                            movieUrl,
                            activity.animeTitle,
                            activity.episodeTitle,
                            activity.serverUrl);
                    activity.movies.add(movieItem);

                    i += 1;
                }
            }
            else {
                // The response is closed to release it; the list setup below still runs, with
                // movies unchanged.
                res.close();
            }

            Runnable setupRunnable = new SetupListRunnable(this);
            activity.runOnUiThread(setupRunnable);
        }
        catch (Exception e) {
            e.printStackTrace();
            // The exception is wrapped because HideLoadingRunnable only accepts an IOException.
            activity.runOnUiThread(new HideLoadingRunnable(this, new IOException(e)));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        // Retry up to three times, then show the error state
        int count = retries[0];
        // From a starting count of 0, three failures re-send the request with this same callback.
        // The fourth failure posts HideLoadingRunnable, which shows the episode layout again.
        if (count < 3) {
            retries[0] = count + 1;
            client.b(request).f(this);
        } else {
            Runnable hideLoadingRunnable = new HideLoadingRunnable(this, e);
            activity.runOnUiThread(hideLoadingRunnable);
        }
    }
}
