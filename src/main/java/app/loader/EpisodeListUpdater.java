/*
 * Runs on the UI thread after EpisodeCallback has filled act.items, and binds that list to the
 * episode RecyclerView. It toggles the empty-state text, attaches the layout manager and a fresh
 * EpisodeAdapter, then hides the spinner.
 */
package app.loader;

import android.view.View;

import app.ui2.EpisodeAdapter;

import com.dravinor.day.Server_MP.Activity.Episeod_Activity_MP;

public final class EpisodeListUpdater implements Runnable {
    public final EpisodeCallback owner;

    public EpisodeListUpdater(EpisodeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EpisodeCallback owner = this.owner;
        try {
            boolean empty = owner.activity.items.isEmpty();
            Episeod_Activity_MP act = owner.activity;
            try {
                // emptyText is shown only when the list is empty, which includes a non-success
                // response when nothing was added before.
                if (!empty) {
                    act.emptyText.setVisibility(View.GONE);
                } else {
                    act.emptyText.setVisibility(View.VISIBLE);
                }
                act.recyclerEps.setLayoutManager(act.layoutManager);
                act.adapter = new EpisodeAdapter(act, act.items);
                act.recyclerEps.setAdapter(act.adapter);
                act.recyclerEps.setHasFixedSize(true);
                // This is the last step, so an exception anywhere above leaves the spinner
                // visible; both catches only print.
                act.progressView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
