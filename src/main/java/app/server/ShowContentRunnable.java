/*
 * Hides loadingView and shows homeLayout on holder.activity; these two views are the only ones
 * changed.
 */
package app.server;

import android.view.View;

public final class ShowContentRunnable implements Runnable {

    public final InfoCountCallback holder;

    public ShowContentRunnable(InfoCountCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.loadingView.setVisibility(View.GONE);
        holder.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
