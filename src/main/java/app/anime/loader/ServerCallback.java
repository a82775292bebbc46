/*
 * Loads the server screen's page in two ways. As an OkHttp callback, it parses the HTML with Jsoup
 * and adds one EpisodeItem2 per non-empty attribute. It then posts ServerAddListRunnable to bind
 * the list on the UI thread. As a k2.b_2 listener, f runs a regex over a response and adds at most
 * one entry from the first match, and b receives errors. Normal paths end by hiding the progress
 * view, either directly or through a posted runnable.
 */
package app.anime.loader;

import android.util.Log;
import android.view.View;

import app.anime.adapter2.ServerAdapter;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import crypto.StringDecoder;

import model.EpisodeItem2;

import imageloading.StringUtils;

import app.script.ChapterName;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.DisplayUtils;
import util.IntentFactory;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerCallback implements Callback, k2.b_2 {
    public final Server_Activity_TO server;
    public final String url;

    public ServerCallback(Server_Activity_TO server, String url) {
        this.server = server;
        this.url = url;
    }

    @Override
    public void b(i2.a_2 error) {
        server.runOnUiThread(new HideServerProgressRunnable(this));
    }

    @Override
    public void f(String response) {
        Server_Activity_TO server = this.server;
        // With Pattern.MULTILINE, ^ and $ match at each line, and . does not cross a line break.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836416488097085310L), Pattern.MULTILINE).matcher(response);
        // Only the first match is used. A response with no match adds nothing, but the progress
        // view is still hidden below.
        if (matcher.find()) {
            ChapterName chapter = StringUtils.chapterFrom(matcher, 1);
            // The name is set before resolveUrl receives the chapter, and the link is taken from
            // that call rather than from the raw group text.
            chapter.name = StringDecoder.decode(8836416380722902910L);
            String link = IntentFactory.resolveUrl(chapter, matcher, 1);
            String label = StringDecoder.decode(8836416350658131838L);
            server.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(server.recyclerView, true, 1));
            server.adapter = new ServerAdapter(server, server.items);
            server.recyclerView.setAdapter(server.adapter);
            // The origin extracted from this.url, not the full url, becomes the entry's last
            // field.
            String formattedUrl = server.extractOrigin(this.url);
            Log.d(StringDecoder.decode(8836416299118524286L), formattedUrl);
            server.items.add(new EpisodeItem2(
                    link, label, server.episodeName, server.episodeDetail, server.pagePath, formattedUrl
            ));
        }
        server.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        server.runOnUiThread(new HideServerProgressRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Document doc = Jsoup.parse(response.body().string());

                Elements elements = doc.select(StringDecoder.decode(8836455409090721662L));
                // count is the number of matched elements. Each pass runs the nested selection
                // over the whole set and takes the i-th result with eq(i). If there are fewer
                // results than elements, eq gives an empty set, attr returns an empty string, and
                // that pass adds nothing.
                int count = elements.size();
                for (int i = 0; i < count; i++) {

                    String name = elements.select(StringDecoder.decode(8836455374730983294L)).select(StringDecoder.decode(8836455348961179518L))
                            .eq(i)
                            .attr(StringDecoder.decode(8836455318896408446L));
                    String resolution = StringDecoder.decode(8836455301716539262L);

                    // This depends only on url, so every entry added in this loop gets the same
                    // value.
                    String entryUrl = server.normalizeUrl(url);
                    Log.d(StringDecoder.decode(8836455250176931710L), entryUrl);

                    Log.d(StringDecoder.decode(8836455215817193342L), name);
                    // Empty names are skipped. This covers both a missing attribute and an index
                    // past the results.
                    if (!name.isEmpty()) {
                        server.items.add(
                                new EpisodeItem2(
                                        name, resolution,
                                        server.episodeName, server.episodeDetail, server.pagePath, entryUrl
                                )
                        );
                    } else {
                        System.out.println(StringDecoder.decode(8836455159982618494L));
                    }
                }
            } else {
                // The response is closed without reading the body, so its connection is released.
                response.close();
            }

            // Posted even when isSuccessful() is false, so the list and the hidden loading view still appear.
            // An exception earlier skips this; the loading view is then hidden in the catch.
            server.runOnUiThread(new ServerAddListRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            server.runOnUiThread(new HideServerProgressRunnable(this));
        }
    }
}
