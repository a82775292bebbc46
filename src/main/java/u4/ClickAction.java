package u4;

import android.view.View;

import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_FS: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the servers again).
 */
public final class ClickAction extends handlers.ClickHandler {
    public ClickAction(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        Server_Activity_FS a = (Server_Activity_FS) owner;
        a.checkLayout.setVisibility(View.GONE);
        Server_Activity_FS.loadServers(a);
    }
}
