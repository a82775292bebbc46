package servers;

import android.view.View;

import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_SM: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server list again).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ClickHandler(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Server_Activity_SM sm = (Server_Activity_SM) owner;
        switch (selector) {
            case 0:
                sm.onBackPressed();
                break;
            case 1:
                sm.checkLayout.setVisibility(View.GONE);
                Server_Activity_SM.loadServers(sm);
                break;
            default:
                break;
        }
    }
}
