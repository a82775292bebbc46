package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.episodes.ServerAdapter;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import util.DisplayUtils;

/**
 * Rebinds the activity's recycler view after an item has been added by ServerResponseHandler. It
 * installs a layout manager from DisplayUtils and a new ServerAdapter over the shared items list,
 * then hides the progress bar. It adds no item itself, so what it shows depends on the adds queued
 * before it.
 */
public final  class ServerSetupTask implements Runnable {
    public final ServerResponseHandler owner;

    public ServerSetupTask (ServerResponseHandler instance) {
        this.owner=instance;}
         @Override
        public final void run() {
            ServerResponseHandler server = this.owner;
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(server.activity.recyclerView, true, 1);
            Server_Activity_HD activity = server.activity;
            activity.recyclerView.setLayoutManager(manager);
            // The adapter is rebuilt over the same list object, so it shows every item added so
            // far.
            activity.adapter = new ServerAdapter(activity,activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
