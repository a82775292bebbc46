package callbacks;

import android.view.View;

import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_FH: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (the server list is loaded again).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ViewClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Server_Activity_FH fh = (Server_Activity_FH) owner;
        switch (selector) {
            case 0:
                fh.onBackPressed();
                break;
            case 1:
                fh.checkLayout.setVisibility(View.GONE);
                Server_Activity_FH.loadServerList(fh);
                break;
            default:
                break;
        }
    }
}
