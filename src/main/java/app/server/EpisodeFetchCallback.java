/*
 * Handles the reply to an episode-page request. It parses the HTML with jsoup, turns each selected
 * element into a FilterableEpisodeData appended to activity.movies, and then posts
 * EpisodeListUiTask so the lists are bound on the UI thread. Parse errors and unsuccessful replies
 * post ErrorUiTask instead. onFailure re-sends the same request through the same client with this
 * same callback. The one-element retries array is therefore the only retry state, and it persists
 * across attempts.
 */
package app.server;

import android.util.Log;

import episodemodel.FilterableEpisodeData;

import com.dravinor.day.Server_SR.Activity.Episeod_Activity_SR;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeFetchCallback implements Callback {
    public final Episeod_Activity_SR activity;
    /**
     * Single-element array so the count survives re-sends of this same callback object; starting
     * from 0, it allows three re-sends before the error state.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeFetchCallback(Episeod_Activity_SR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // An unsuccessful response drains its body and goes to the catch below, which shows
            // the error state.
            if (!response.isSuccessful()) { response.body().string(); throw new IOException(); }
            String html = response.body().string();
            Document document = Jsoup.parse(html);
            Elements elements = document.select(StringDecoder.decode(8836549314255681406L))
                    .select(StringDecoder.decode(8836549275600975742L))
                    .select(StringDecoder.decode(8836549219766400894L));
            // size bounds the loop. An exception at any index goes to the catch below, which stops
            // parsing and shows the error state.
            int size = elements.size();
            Log.d(StringDecoder.decode(8836549206881499006L), StringDecoder.decode(8836549189701629822L) + document);
            Log.d(StringDecoder.decode(8836549163931826046L), StringDecoder.decode(8836549142456989566L) + elements);
            Log.d(StringDecoder.decode(8836549112392218494L), StringDecoder.decode(8836549090917382014L) + size);
            for (int i = 0; i < size; i++) {
                // Each lookup runs over the whole element set and picks the i-th match with eq(i).
                // Entry i therefore lines up with row i only while every row yields exactly one
                // match. An index past the matches gives an empty selection, whose attr and text
                // are empty strings.
                String episodeLink = elements.select(StringDecoder.decode(8836549086622414718L))
                        .select(StringDecoder.decode(8836549073737512830L))
                        .select(StringDecoder.decode(8836549026492872574L))
                        .select(StringDecoder.decode(8836548987838166910L))
                        .eq(i)
                        .attr(StringDecoder.decode(8836548970658297726L));
                String movieName = elements.select(StringDecoder.decode(8836548953478428542L))
                        .select(StringDecoder.decode(8836548940593526654L))
                        .select(StringDecoder.decode(8836548863284115326L))
                        .eq(i)
                        .attr(StringDecoder.decode(8836548854694180734L));
                String episodeName = elements.select(StringDecoder.decode(8836548833219344254L))
                        .select(StringDecoder.decode(8836548820334442366L))
                        .eq(i).text();
                // split takes a regex. Example: a split into ["a", "b", "c"] gives the decoded
                // prefix plus "b" and drops later parts; with no separator, reverse stays null.
                String[] parts = episodeName.split(StringDecoder.decode(8836548760204900222L));
                String reverse = null;
                if (parts.length > 1) {
                    reverse = StringDecoder.decode(8836548743025031038L) + parts[1];
                }
                Log.d(StringDecoder.decode(8836548708665292670L), movieName);
                Log.d(StringDecoder.decode(8836548652830717822L), episodeName);
                Log.d(StringDecoder.decode(8836548631355881342L), episodeLink);
                // The list is filled on OkHttp's callback thread; the adapters that read it are
                // created afterward in EpisodeListUiTask.
                activity.movies.add(new FilterableEpisodeData(reverse, movieName, activity.showTitle, episodeLink,
                        activity.coverUrl, activity.category, activity.seasonName));
            }
            activity.runOnUiThread(new EpisodeListUiTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is wrapped because ErrorUiTask takes an IOException; the wrapper's
            // message becomes the cause's toString.
            activity.runOnUiThread(new ErrorUiTask(this, new IOException(e)));
        }
    }

    // Retries up to three times, then shows the error state.
    @Override public final void onFailure(Call call, IOException ex) {
        ex.printStackTrace();
        // Example: with the counter at 0, three failures re-send at counts 1, 2 and 3; the fourth
        // failure finds 3 and posts the error state.
        if (retries[0] < 3) { retries[0]++; client.b(request).f(this);
        } else { activity.runOnUiThread(new ErrorUiTask(this, ex)); }
    }
}
