package servers;

import android.view.View;

import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_SM: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server list again).
 */
public final class ClickHandler extends handlers.ClickHandler {
    public ClickHandler(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        Server_Activity_SM sm = (Server_Activity_SM) owner;
        sm.checkLayout.setVisibility(View.GONE);
        Server_Activity_SM.loadServers(sm);
    }
}
