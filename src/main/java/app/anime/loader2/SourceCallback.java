/*
 * Plays two roles for one activity and url. As an OkHttp Callback it parses the response body with
 * Jsoup and, for each element of an outer selection, reads an attribute from the element at the
 * same index in a nested selection. Each non-empty value becomes an EpisodeItem2 whose referer is
 * activity.extractOrigin(url), and ShowListRunnable is then posted to the UI thread. As a
 * ResultListener it rewrites group 1 of the first match of a multiline pattern with two
 * replaceFirst calls, rebuilds the adapter and appends one item with the raw url as referer. A
 * network failure or parse exception posts HideProgressRunnable, and onError does nothing.
 */
package app.anime.loader2;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeAdapter2;
import model.EpisodeItem2;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import app.script.ChapterName;
import crypto.StringDecoder;
import imageloading.StringUtils;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SourceCallback implements Callback, ResultListener {
    public final Server_Activity_MA activity;
    public final String url;

    public SourceCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Elements items = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836721319105951614L));

                int count = items.size();

                for (int i = 0; i < count; i++) {
                    // The nested selection is recomputed on every iteration and indexed by i. If
                    // it holds fewer elements than the outer selection, get(i) throws and the
                    // catch block posts HideProgressRunnable.
                    Elements links = items.select(StringDecoder.decode(8836721284746213246L)).select(StringDecoder.decode(8836721258976409470L));
                    String link = links.get(i).attr(StringDecoder.decode(8836721228911638398L));
                    String label = StringDecoder.decode(8836721211731769214L);
                    Server_Activity_MA activity = this.activity;
                    String origin = activity.extractOrigin(this.url);
                    // String.valueOf logs the text null when the origin is null.
                    Log.d(StringDecoder.decode(8836721160192161662L), String.valueOf(origin));
                    Log.d(StringDecoder.decode(8836721125832423294L), link);
                    // An empty link is only printed and is not added.
                    if (!link.isEmpty()) {
                        this.activity.items.add(new EpisodeItem2(link, label, this.activity.animeTitle, this.activity.episodeNumber, this.activity.serverLabel, origin));
                    } else {
                        System.out.println(StringDecoder.decode(8836721069997848446L));
                    }
                }
            } else {
                response.body().close();
            }
            // This is posted for unsuccessful responses too. The list rebuild runs through
            // runOnUiThread because OkHttp calls onResponse on a background thread.
            activity.runOnUiThread(new ShowListRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideProgressRunnable(this));
        }
    }

    @Override
    public void onError(ErrorInfo info) {

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure adds no items and only posts HideProgressRunnable.
        activity.runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void onResult(String value) {
        String url = this.url;
        int activityIndex = Server_Activity_MA.activityIndex;
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836685769661642622L), Pattern.MULTILINE).matcher(value);
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.chapterFromMatch(matcher, 1);
            chapterName.name = StringDecoder.decode(8836685688057263998L);
            // The name must be set before readField reads the label from the ChapterName.
            String label = StringUtils.readField(chapterName, 8836685657992492926L);
            String rawLink = matcher.group(1);
            // Each replaceFirst treats its first argument as a regular expression and replaces
            // only the first occurrence. The second call works on the output of the first.
            String link = rawLink.replaceFirst(StringDecoder.decode(8836685606452885374L), StringDecoder.decode(8836685597862950782L)).replaceFirst(StringDecoder.decode(8836685593567983486L), StringDecoder.decode(8836685584978048894L));
            Log.d(StringDecoder.decode(8836685580683081598L), link);
            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(this.activity.videoList, true, 1);
            this.activity.videoList.setLayoutManager(layoutManager);
            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(this.activity, this.activity.items);
            this.activity.adapter = episodeAdapter;
            this.activity.videoList.setAdapter(episodeAdapter);
            Log.d(StringDecoder.decode(8836685554913277822L), url);
            // The raw constructor url, not its origin, is stored as the referer here.
            this.activity.items.add(new EpisodeItem2(link, label, this.activity.animeTitle, this.activity.episodeNumber, this.activity.serverLabel, url));
        }
        // This runs whether or not a match was found, so a page without one still ends loading.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
