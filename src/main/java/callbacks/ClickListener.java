package callbacks;

import android.view.View;

import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;
import com.dravinor.day.Server_SV.Activity.Server_Activity_SV;

/**
 * R8-merged click listener (owner, selector) of the server screens.
 * Server_Activity_RO: 0 the back arrow (the back press, with its ad), 1 the retry button (the
 * server list is loaded again).
 * Server_Activity_SV: the same, 0 the back arrow, 1 the retry button.
 */
public final class ClickListener extends handlers.ClickHandler {
    public ClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void retry() {
        if (owner instanceof Server_Activity_RO) {
            Server_Activity_RO ro = (Server_Activity_RO) owner;
            ro.linear_check.setVisibility(View.GONE);
            Server_Activity_RO.loadServerList(ro);
        }
        if (owner instanceof Server_Activity_SV) {
            Server_Activity_SV sv = (Server_Activity_SV) owner;
            sv.checkLayout.setVisibility(View.GONE);
            Server_Activity_SV.loadServerList(sv);
        }
    }
}
