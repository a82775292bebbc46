package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import app.anime.episodes.ServerAdapter;
import util.DisplayUtils;

/**
 * Runnable that adds one link, with a fixed label, to the server activity's list and rebinds the
 * RecyclerView. It takes the URL and title from JsonLinkParser. It hides the progress bar
 * unconditionally, so it must run on the UI thread.
 */
public final class AddItemTask3 implements Runnable {
    public final JsonLinkParser holder;
    public final String link;

    public AddItemTask3(JsonLinkParser holder, String link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public final void run() {
        String label = StringDecoder.decode(8836844361329047422L);
        // The list is rebound on every added link, so the adapter always covers all entries
        // collected so far.
        LinearLayoutManager lm = DisplayUtils.createLayoutManager(holder.activity.recyclerView, true, 1);
        Server_Activity_HD act = holder.activity;
        act.recyclerView.setLayoutManager(lm);
        act.adapter = new ServerAdapter(act, act.items);
        act.recyclerView.setAdapter(act.adapter);
        act.items.add(new ServerItem(link, label, holder.url, act.title, act.subtitle, act.episodeName, holder.title));
        // Hidden without checking the list size, because this task has just added an entry.
        act.progressBar.setVisibility(View.GONE);
    }
}
