/*
 * Refreshes the RecyclerView on the UI thread. It sets a layout manager from DisplayUtils and a
 * new ServerAdapter over activity.items, then hides the progress bar and prints the query after a
 * fixed prefix. UrlInterceptTask posts it after adding a captured item and passes the captured URL
 * as the query.
 */
package app.detail;

import android.view.View;
import util.DisplayUtils;

import anime.episode.ServerAdapter;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

public final class ShowResultsRunnable implements Runnable {

    public final Server_Activity_PO activity;
    public final String             query;

    public ShowResultsRunnable(Server_Activity_PO activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        this.activity.recyclerView.setLayoutManager(
                DisplayUtils.createLayoutManager(this.activity.recyclerView, true, 1)
        );

        ServerAdapter serverAdapter = new ServerAdapter(this.activity,
                this.activity.items);
        this.activity.getClass();

        this.activity.recyclerView.setAdapter(serverAdapter);
        this.activity.progressBar.setVisibility(View.GONE);
        System.out.println(StringDecoder.decode(8836567842744596350L) + this.query);
    }
}
