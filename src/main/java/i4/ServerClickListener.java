package i4;

import android.view.View;

import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_DS: 0 back closes the screen,
 * 1 retry hides the retry layout and loads the server list again.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ServerClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                ((Server_Activity_DS) owner).finish();
                break;
            case 1: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                ds.checkLayout.setVisibility(View.GONE);
                Server_Activity_DS.loadServerList(ds);
                break;
            }
            default:
                break;
        }
    }
}
