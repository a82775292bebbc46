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
        LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, 1);

        Server_Activity_ZD activity = owner.activity;
        activity.recyclerView.setLayoutManager(linearLayoutManager);
        // Each run creates a new adapter over the shared serverItems list.
        activity.adapter = new ServerListAdapter2(activity, activity.serverItems);
        activity.recyclerView.setAdapter(activity.adapter);

        // The loading view stays visible when no server was found.
        if (!activity.serverItems.isEmpty()) {
            activity.loadingView.setVisibility(View.GONE);
        }
    }
}
