package listeners;

import android.view.View;

import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_SA: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (the server list is loaded again).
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
        Server_Activity_SA sa = (Server_Activity_SA) owner;
        switch (selector) {
            case 0:
                sa.onBackPressed();
                break;
            case 1:
                sa.checkLayout.setVisibility(View.GONE);
                Server_Activity_SA.loadServerList(sa);
                break;
            default:
                break;
        }
    }
}
