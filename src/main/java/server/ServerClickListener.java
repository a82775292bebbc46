package server;

import android.view.View;

import com.dravinor.day.Server_ZO.Activity.Server_Activity_ZO;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_ZO: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server list again).
 */
public class ServerClickListener implements View.OnClickListener {
    public final Server_Activity_ZO owner;
    public final int selector;

    public ServerClickListener(Server_Activity_ZO owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                owner.onBackPressed();
                break;
            case 1:
                owner.checkLayout.setVisibility(View.GONE);
                Server_Activity_ZO.loadServerList(owner);
                break;
            default:
                break;
        }
    }
}
