package f6;

import android.view.View;

import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_SO: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (the panel hides and the server list is loaded again).
 */
public final class ClickHandler extends handlers.ClickHandler {
    public ClickHandler(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        Server_Activity_SO so = (Server_Activity_SO) owner;
        so.checkLayout.setVisibility(View.GONE);
        Server_Activity_SO.loadServerList(so);
    }
}
