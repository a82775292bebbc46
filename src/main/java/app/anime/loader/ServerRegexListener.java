/*
 * k2.b_2 listener for a server page fetched as text. f prints the response and runs a regex over
 * it. For every match it adds an EpisodeItem2, using group 1 as the link and choosing a label from
 * group 2. The recycler view is rebound to a new ServerAdapter on each match, and the progress
 * view is hidden after each match and again at the end. Errors go to b.
 */
package app.anime.loader;

import android.util.Log;
import android.view.View;

import app.anime.adapter2.ServerAdapter;
import app.anime.info.AppUtils;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import crypto.StringDecoder;

import model.EpisodeItem2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.DisplayUtils;
import util.IntentFactory;

public final class ServerRegexListener implements k2.b_2 {
    public final Server_Activity_TO server;
    public final String url;

    public ServerRegexListener(Server_Activity_TO server, String url) {
        this.server = server;
        this.url = url;
    }

    /**
     * On error the loading view is hidden.
     */
    @Override
    public void b(i2.a_2 error) {
        this.server.progressView.setVisibility(View.GONE);
    }

    @Override
    public void f(String response) {
        Server_Activity_TO server = this.server;
        System.out.println(StringDecoder.decode(8836433775340451710L) + response);
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836433702326007678L)).matcher(response);
        // Each match adds one entry. With no match nothing is added and the loading view is hidden
        // after the loop.
        while (matcher.find()) {
            String link = matcher.group(1);
            // Group 1 is used as the link unchanged. Group 2 becomes the server name after one
            // literal replacement.
            String serverName = matcher.group(2).replace(StringDecoder.decode(8836433513347446654L), StringDecoder.decode(8836433474692740990L));
            // The checks run in this order, and the first marker that serverName contains picks
            // the decode key. A name with none of the markers gets the last key.
            String label = StringDecoder.decode(serverName.contains(StringDecoder.decode(8836433470397773694L)) ? 8836433448922937214L
                    : serverName.contains(StringDecoder.decode(8836433401678296958L)) ? 8836433380203460478L
                    : serverName.contains(StringDecoder.decode(8836433332958820222L)) ? 8836433311483983742L
                    : serverName.contains(StringDecoder.decode(8836433264239343486L)) ? 8836433242764507006L
                    : serverName.contains(StringDecoder.decode(8836433195519866750L)) ? 8836433169750062974L : 8836433118210455422L);
            server.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(server.recyclerView, true, 1));
            server.adapter = new ServerAdapter(server, server.items);
            server.recyclerView.setAdapter(server.adapter);
            // This depends only on this.url, so every entry from this response stores the same
            // origin.
            String formattedUrl = server.extractOrigin(this.url);
            Log.d(StringDecoder.decode(8836433066670847870L), link);
            server.items.add(new EpisodeItem2(
                    link,
                    label,
                    server.episodeName,
                    server.episodeDetail,
                    server.pagePath,
                    formattedUrl
            ));
            server.progressView.setVisibility(View.GONE);
            AppUtils.appendAndPrint(8836432985066469246L,
                    new StringBuilder(), link, System.out);
            IntentFactory.logLine(8836432955001698174L, serverName, System.out);
            System.out.println();
        }
        server.progressView.setVisibility(View.GONE);
    }
}
