package f6;

import android.view.View;

import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_SO: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (the panel hides and the server list is loaded again).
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
        Server_Activity_SO so = (Server_Activity_SO) owner;
        switch (selector) {
            case 0:
                so.onBackPressed();
                break;
            case 1:
                so.checkLayout.setVisibility(View.GONE);
                Server_Activity_SO.loadServerList(so);
                break;
            default:
                break;
        }
    }
}
