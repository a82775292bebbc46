package server;

import android.view.View;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_HB: 0 the retry button (the
 * sources are loaded again), 1 the back arrow (the back press, with its ad).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Server_Activity_HB hb = (Server_Activity_HB) owner;
        switch (selector) {
            case 0:
                hb.checkLayout.setVisibility(View.GONE);
                Server_Activity_HB.loadSources(hb);
                break;
            case 1:
                hb.onBackPressed();
                break;
            default:
                break;
        }
    }
}
