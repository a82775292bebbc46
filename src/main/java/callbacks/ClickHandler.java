package callbacks;

import android.view.View;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_JO: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server list again).
 */
public final class ClickHandler extends handlers.ClickHandler {
    public ClickHandler(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        Server_Activity_JO jo = (Server_Activity_JO) owner;
        jo.linearCheck.setVisibility(View.GONE);
        Server_Activity_JO.loadServers(jo);
    }
}
