/*
 * Rebinds the server activity's RecyclerView with a new layout manager and a ServerAdapter over
 * the current items. It hides the progress bar only when at least one item exists, so an empty
 * result leaves the bar showing.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import util.DisplayUtils;

public final class ShowListTask implements Runnable {
    public final ServerListParser holder;

    public ShowListTask(ServerListParser holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        LinearLayoutManager lm = DisplayUtils.createLayoutManager(holder.activity.recyclerView, true, 1);
        Server_Activity_HD act = holder.activity;
        act.recyclerView.setLayoutManager(lm);
        // Each run replaces the adapter; it does not add or remove items itself.
        act.adapter = new ServerAdapter(act, act.items);
        act.recyclerView.setAdapter(act.adapter);
        if (!act.items.isEmpty()) {
            act.progressBar.setVisibility(View.GONE);
        }
    }
}
