package callbacks;

import android.view.View;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_JO: 0 the back arrow (the back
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
        switch (selector) {
            case 0:
                ((Server_Activity_JO) owner).onBackPressed();
                break;
            case 1: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                jo.linearCheck.setVisibility(View.GONE);
                Server_Activity_JO.loadServers(jo);
                break;
            }
            default:
                break;
        }
    }
}
