/*
 * Volley success listener for the JSON server list requested through HeadersRequest. It reads one
 * array from the response and, for each element, takes two strings. The first is a link, which
 * gets a decoded prefix when it lacks a marker. The second is a source name, which chooses a
 * label. Each element adds an EpisodeItem2 whose url has gone through two replacements, and the
 * recycler view is rebound to a new adapter on every pass.
 */
package app.anime.loader;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import crypto.StringDecoder;

import model.EpisodeItem2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ServerListCallback2 implements Response.Listener {
    public final Server_Activity_TO server;
    public final String url;

    @Override
    public void onResponse(Object response) {
        // The cast relies on the request delivering a JSONObject, as JsonObjectRequest does.
        JSONObject json = (JSONObject) response;
        Server_Activity_TO server = this.server;

        try {
            // getJSONArray throws JSONException on a missing key, which stops the rest of the
            // list. An entry missing a key is skipped. Entries already added stay in serverList.
            JSONArray jsonArray = json.getJSONArray(StringDecoder.decode(8836446488443647870L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String link;
                String from;
                try {
                    link = jsonObject.getString(StringDecoder.decode(8836446458378876798L));
                    from = jsonObject.getString(StringDecoder.decode(8836446441199007614L));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The progress view is hidden here too, so a list in which every entry lacks a
                    // key still clears the loading view.
                    server.progressView.setVisibility(View.GONE);
                    continue;
                }

                // The prefix is skipped when the marker appears anywhere in link, not only at its
                // start. For example, a link that holds the marker midway is left as it is.
                if (!link.contains(StringDecoder.decode(8836446424019138430L))) {
                    link = StringDecoder.decode(8836446393954367358L) + link;
                }

                // getString does not return null, so in practice one of the branches below always
                // sets label.
                String label = null;
                if (from != null) {
                    // The first marker found wins. A name that matches none of them gets the last
                    // decoded label.
                    if (from.contains(StringDecoder.decode(8836446363889596286L))) {
                        label = StringDecoder.decode(8836446338119792510L);
                    } else if (from.contains(StringDecoder.decode(8836446290875152254L))) {
                        label = StringDecoder.decode(8836446269400315774L);
                    } else if (from.contains(StringDecoder.decode(8836446222155675518L))) {
                        label = StringDecoder.decode(8836446200680839038L);
                    } else if (from.contains(StringDecoder.decode(8836446149141231486L))) {
                        label = StringDecoder.decode(8836446127666395006L);
                    } else {
                        label = StringDecoder.decode(8836446076126787454L);
                    }
                }

                // These steps run for every element, so each entry replaces the layout manager and
                // the adapter. The last adapter wraps the whole items list.
                server.recyclerView.setHasFixedSize(true);
                server.recyclerView.setLayoutManager(new LinearLayoutManager(server.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                server.adapter = new ServerAdapter(server, server.items);
                server.recyclerView.setAdapter(server.adapter);
                server.items.add(new EpisodeItem2(
                        link,
                        label,
                        server.episodeName,
                        server.episodeDetail,
                        server.pagePath,
                        url.replace(StringDecoder.decode(8836446024587179902L), StringDecoder.decode(8836446015997245310L))
                                .replace(StringDecoder.decode(8836446011702278014L), StringDecoder.decode(8836446003112343422L))
                ));
                server.items.isEmpty();
                // The loading view is hidden as soon as the first entry is added.
                server.progressView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ServerListCallback2(Server_Activity_TO server, String url) {
        this.server = server;
        this.url = url;
    }
}
