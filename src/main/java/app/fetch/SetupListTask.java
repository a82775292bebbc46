package app.fetch;

import android.view.View;

import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import app.adapter.ServerListAdapter2;

/**
 * Builds the server list on the UI thread after HtmlParseCallback finishes.
 */
public final class SetupListTask implements Runnable {
    public final HtmlParseCallback owner;

    public SetupListTask(HtmlParseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(owner.activity.recycler, true, 1);

        Server_Activity_ZD activity = owner.activity;
        activity.recycler.setLayoutManager(linearLayoutManager);
        // Each run creates a new adapter over the shared serverItems list.
        activity.adapter = new ServerListAdapter2(activity, activity.items);
        activity.recycler.setAdapter(activity.adapter);

        // The loading view stays visible when no server was found.
        if (!activity.items.isEmpty()) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
