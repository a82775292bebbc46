package listeners;

import android.view.View;

import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_SA: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (the server list is loaded again).
 */
public final class ClickListener extends handlers.ClickHandler {
    public ClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        Server_Activity_SA sa = (Server_Activity_SA) owner;
        sa.checkLayout.setVisibility(View.GONE);
        Server_Activity_SA.loadServerList(sa);
    }
}
