package e4;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_CM: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server config again).
 */
public final class ClickListener extends handlers.ClickHandler {
    public ClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        Server_Activity_CM a = (Server_Activity_CM) owner;
        a.checkLayout.setVisibility(View.GONE);
        Server_Activity_CM.loadServerConfig(a);
    }
}
