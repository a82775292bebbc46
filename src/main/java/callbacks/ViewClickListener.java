package callbacks;

import android.view.View;

import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_FH: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (the server list is loaded again).
 */
public final class ViewClickListener extends handlers.ClickHandler {
    public ViewClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        Server_Activity_FH fh = (Server_Activity_FH) owner;
        fh.checkLayout.setVisibility(View.GONE);
        Server_Activity_FH.loadServerList(fh);
    }
}
