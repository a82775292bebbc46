package app.info2;

import android.view.View;

/**
 * Posted once the info request has failed four times, or its answer could not be parsed, so the
 * screen drops the loader instead of spinning forever.
 */
public final class HideLoadingRunnable implements Runnable {
    public final InfoResponseCallback parent;

    public HideLoadingRunnable(InfoResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.loader.setVisibility(View.GONE);
        parent.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
