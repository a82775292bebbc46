package e4;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_CM: 0 the back arrow (the back
 * press, with its ad), 1 the retry button (loads the server config again).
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
        Server_Activity_CM a = (Server_Activity_CM) owner;
        switch (selector) {
            case 0:
                a.onBackPressed();
                break;
            case 1:
                a.checkLayout.setVisibility(View.GONE);
                Server_Activity_CM.loadServerConfig(a);
                break;
            default:
                break;
        }
    }
}
