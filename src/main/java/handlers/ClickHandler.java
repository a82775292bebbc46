package handlers;

import android.app.Activity;
import android.view.View;

import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_YO: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server list again). The other server screens'
 * names of it (e4.ClickListener, listeners.ClickListener, f6/servers/callbacks.ClickHandler,
 * u4.ClickAction, callbacks.ClickListener, callbacks.ViewClickListener) extend it with their own retry.
 */
public class ClickHandler implements View.OnClickListener {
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
                ((Activity) owner).onBackPressed();
                break;
            case 1:
                retry();
                break;
            default:
                break;
        }
    }

    /** The retry button: the panel hides and the screen loads again. */
    protected void retry() {
        Server_Activity_YO a = (Server_Activity_YO) owner;
        a.checkLayout.setVisibility(View.GONE);
        Server_Activity_YO.loadEpisodes(a);
    }
}
