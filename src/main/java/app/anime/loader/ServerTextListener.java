/*
 * Listener for a server whose link is found in text. f matches a regex in the page text and adds
 * one entry from group 1. That value is used directly when it contains a marker and is decoded
 * from Base64 otherwise. onEntries adds one entry for each ServerEntry from the extractor. Unlike
 * f, onEntries adds to items without rebinding an adapter, and it stores this.url unchanged rather
 * than its origin.
 */
package app.anime.loader;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import app.anime.adapter2.ServerAdapter;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import crypto.StringDecoder;

import model.EpisodeItem2;

import imageloading.StringUtils;

import app.script.ChapterName;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.DisplayUtils;

import extractor.ListCallback;
import extractor.ServerEntry;

public final class ServerTextListener implements k2.b_2, ListCallback {
    public final Server_Activity_TO server;
    public final String url;

    public ServerTextListener(Server_Activity_TO server,
                              String url) {
        this.server = server;
        this.url = url;
    }

    @Override
    public void onEntries(ArrayList<ServerEntry> entries) {
        for (ServerEntry entry : entries) {
            String link = entry.link;
            // Every extractor entry gets the same decoded label; only the link differs between
            // entries.
            String label = StringDecoder.decode(8836448270855075710L);
            Log.d(StringDecoder.decode(8836448219315468158L), this.url);
            Server_Activity_TO server = this.server;
            // No adapter is created here; the activity's items list is extended in place.
            server.items.add(new EpisodeItem2(
                    link, label, server.episodeName,
                    server.episodeDetail, server.pagePath, this.url
            ));
        }
        // Runs after the loop, so an empty list also hides the loading view.
        this.server.progressView.setVisibility(View.GONE);
    }

    @Override
    public void f(String response) {
        Server_Activity_TO server = this.server;

        Matcher matcher = Pattern.compile(StringDecoder.decode(8836431116755695486L), Pattern.MULTILINE).matcher(response);
        // Only the first match is used. With no match, nothing is added and the rebinding below is
        // skipped, but the progress view is still hidden.
        if (matcher.find()) {
            ChapterName chapter = StringUtils.chapterFrom(matcher, 1);
            // The name is set before formatChapter receives the chapter and a decode key.
            chapter.name = StringDecoder.decode(8836431035151316862L);
            String label = StringUtils.formatChapter(chapter, 8836431005086545790L);

            // The marker test below routes this value. It is kept as it is when it contains the
            // marker, and decoded as Base64 otherwise.
            String encoded = matcher.group(1);

            String formattedUrl = server.extractOrigin(this.url);
            Log.d(StringDecoder.decode(8836430953546938238L), formattedUrl);

            if (encoded.contains(StringDecoder.decode(8836430893417396094L))) {
                Log.d(StringDecoder.decode(8836430867647592318L), encoded);
                server.items.add(new EpisodeItem2(
                        encoded, label, server.episodeName,
                        server.episodeDetail, server.pagePath, formattedUrl
                ));
            } else {
                // Input that isn't valid Base64 throws
                // IllegalArgumentException; such a value is skipped and no item is added.
                try {
                    byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
                    // The decoded bytes are read as UTF-8. Invalid sequences become replacement
                    // characters rather than throwing.
                    String decoded = new String(bytes, StandardCharsets.UTF_8);
                    System.out.println(StringDecoder.decode(8836430828992886654L).concat(decoded));
                    server.items.add(new EpisodeItem2(
                            decoded, label, server.episodeName,
                            server.episodeDetail, server.pagePath, formattedUrl
                    ));
                } catch (IllegalArgumentException e) {
                    Log.w("ServerTextListener", e);
                }
            }
            // Rebinding follows the add, so the new adapter is built over items that already
            // include this entry. It also runs when decoding failed and nothing was added.
            server.recyclerView.setLayoutManager(
                    DisplayUtils.createLayoutManager(server.recyclerView, true, 1)
            );
            server.adapter = new ServerAdapter(server, server.items);
            server.recyclerView.setAdapter(server.adapter);
        }

        server.progressView.setVisibility(View.GONE);
    }

    /**
     * Extractor failures are logged, and the loading view is hidden.
     */
    @Override
    public void onError(String message) {
        Log.e(StringDecoder.decode(8836448176365795198L),
                StringDecoder.decode(8836448090466449278L) + message);
        server.progressView.setVisibility(View.GONE);
    }

    /**
     * Request errors hide the loading view.
     */
    @Override
    public void b(i2.a_2 error) {
        server.progressView.setVisibility(View.GONE);
    }
}
