package handlers;

import android.view.View;

import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_YO: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server list again).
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
        Server_Activity_YO a = (Server_Activity_YO) owner;
        switch (selector) {
            case 0:
                a.onBackPressed();
                break;
            case 1:
                a.checkLayout.setVisibility(View.GONE);
                Server_Activity_YO.loadEpisodes(a);
                break;
            default:
                break;
        }
    }
}
