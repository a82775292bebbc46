package u4;

import android.view.View;

import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_FS: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the servers again).
 */
public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ClickAction(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Server_Activity_FS a = (Server_Activity_FS) owner;
        switch (selector) {
            case 0:
                a.onBackPressed();
                break;
            case 1:
                a.checkLayout.setVisibility(View.GONE);
                Server_Activity_FS.loadServers(a);
                break;
            default:
                break;
        }
    }
}
