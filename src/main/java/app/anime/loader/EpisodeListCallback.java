/*
 * Handles the HTTP response for an anime's episode page. On success it parses the HTML with Jsoup,
 * turns each selected element into an EpisodeItem added to the activity's episodeItems, then posts
 * EpisodeListUiRunnable to build the lists. Failures are retried by re-sending the same request
 * through the same client with this same callback, counting in a shared one-element array. Once
 * the retries run out, or parsing throws, ErrorToastRunnable is posted instead.
 */
package app.anime.loader;

import android.util.Log;

import model.EpisodeItem;
import com.dravinor.day.Server_TO.Activity.Episeod_Activity_TO;
import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback implements Callback {
    public final Episeod_Activity_TO activity;
    /**
     * A one-element array, so the count survives across re-sent calls that reuse this callback
     * object.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeListCallback(Episeod_Activity_TO activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();

        int attempts = retryCount[0];
        // Retries while the count is below 3. Starting from 0, failures one to three each re-send
        // and raise the count to 3, and the fourth failure posts the error runnable: at most four
        // attempts.
        if (attempts < 3) {
            attempts++;
            retryCount[0] = attempts;

            cg.w_2 nextRequest = request;
            cg.u_2 httpClient = client;
            httpClient.b(nextRequest).f(this);

        } else {
            Episeod_Activity_TO act = activity;

            ErrorToastRunnable errorTask = new ErrorToastRunnable(this, e);

            act.runOnUiThread(errorTask);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Episeod_Activity_TO act = activity;

                // string() reads the whole body into memory and consumes it, so it can be read
                // only once.
                String html = response.body().string();
                Document document = Jsoup.parse(html);

                Elements elements = document.select(
                        StringDecoder.decode(8836473989119244158L)
                );

                final int size = elements.size();

                String tag = StringDecoder.decode(8836473718536304510L);
                String prefix = StringDecoder.decode(8836473701356435326L);

                Log.d(tag, prefix + document);

                String elementsTag = StringDecoder.decode(8836473675586631550L);
                String elementsPrefix = StringDecoder.decode(8836473654111795070L);

                Log.d(elementsTag, elementsPrefix + elements);

                String sizeTag = StringDecoder.decode(8836473624047023998L);
                String sizePrefix = StringDecoder.decode(8836473602572187518L);

                Log.d(sizeTag, sizePrefix + size);

                // Each element yields one item, even when the link pattern below does not match.
                for (int i = 0; i < size; i++) {

                    String title = elements.eq(i).text();

                    String link = elements.eq(i).attr(
                            StringDecoder.decode(8836473598277220222L)
                    );

                    System.out.println(title);
                    System.out.println(link);

                    // Recompiled on every iteration; group 1 of the first match in the link
                    // attribute becomes the episode name.
                    Pattern linkPattern = Pattern.compile(
                            StringDecoder.decode(8836473563917481854L)
                    );

                    Matcher matcher = linkPattern.matcher(link);

                    String episodeName;

                    if (matcher.find()) {
                        episodeName = matcher.group(1);

                        String msgPrefix = StringDecoder.decode(8836473456543299454L);
                        System.out.println(msgPrefix + episodeName);
                    } else {
                        System.out.println(
                                StringDecoder.decode(8836473387823822718L)
                        );
                        // A failed match stores a null episode name rather than skipping the
                        // element.
                        episodeName = null;
                    }

                    EpisodeItem item = new EpisodeItem(
                            title,
                            episodeName,
                            act.animeTitle,
                            act.animeSlug,
                            act.animeId
                    );

                    act.episodeItems.add(item);
                }
            } else {
                // A non-success status closes the body unread and adds nothing. The UI runnable
                // below still runs and shows the empty-state text if episodeItems is empty.
                response.body().close();
            }

            // Reached whether or not response.isSuccessful() held. If parsing throws, this is skipped and the
            // catch posts ErrorToastRunnable instead.
            Episeod_Activity_TO act = activity;

            act.runOnUiThread(
                    new EpisodeListUiRunnable(this)
            );

        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new ErrorToastRunnable(this, new IOException(e)));
        }
    }
}
