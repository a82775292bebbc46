/*
 * Runnable that adds one link, with a fixed label, to the server activity's list and rebinds the
 * RecyclerView. It takes the page URL and title from StreamUrlBuilder and the show fields from the
 * activity. It touches views, so it must run on the UI thread.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import app.anime.episodes.ServerAdapter;
import util.DisplayUtils;

public final class AddItemAndHideTask implements Runnable {
    public final StreamUrlBuilder holder;
    public final String link;

    public AddItemAndHideTask(StreamUrlBuilder holder, String link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public final void run() {
        String label = StringDecoder.decode(8836831124239841150L);
        // Each run replaces both the layout manager and the adapter, so the whole items list is
        // rebound every time a link arrives.
        LinearLayoutManager lm = DisplayUtils.createLayoutManager(holder.activity.recyclerView, true, 1);
        Server_Activity_HD act = holder.activity;
        act.recyclerView.setLayoutManager(lm);
        act.adapter = new ServerAdapter(act, act.items);
        act.recyclerView.setAdapter(act.adapter);
        act.items.add(new ServerItem(link, label, holder.url, act.title, act.subtitle, act.episodeName, holder.title));
        if (!act.items.isEmpty()) {
            act.progressBar.setVisibility(View.GONE);
        }
    }
}
