/*
 * Runnable posted by ServerResponseCallback once for each scraped link. It derives a route from
 * the callback's URL with hostOf, prints it, rebinds the server list and appends one ServerItem.
 * Its argument order differs from its siblings: the callback's name fills the third slot and the
 * route fills the last.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import app.anime.episodes.ServerAdapter;
import util.DisplayUtils;

public final class LoadEpisodesTask implements Runnable {
    public final ServerResponseCallback holder;
    public final String link;

    public LoadEpisodesTask(ServerResponseCallback holder, String link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public final void run() {
        Server_Activity_HD act = holder.activity;
        // Recomputed on each run for the same callback URL, so every link from one page gets the
        // same route.
        String route = act.hostOf(holder.url);
        System.out.println(StringDecoder.decode(8836838520173524862L) + route);
        String label = StringDecoder.decode(8836838442864113534L);

        LinearLayoutManager lm = DisplayUtils.createLayoutManager(act.recyclerView, true, 1);
        act.recyclerView.setLayoutManager(lm);
        // A new adapter over the whole items list is created per link, so earlier links stay
        // visible.
        act.adapter = new ServerAdapter(act, act.items);
        act.recyclerView.setAdapter(act.adapter);
        act.items.add(new ServerItem(link, label, holder.name, act.title, act.subtitle, act.episodeName, route));
        act.progressBar.setVisibility(View.GONE);
    }
}
