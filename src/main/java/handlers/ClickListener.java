package handlers;

import android.view.View;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_FH (0, 1, 2) and Server_Activity_BO
 * (0, 1), told apart by their owner.
 * Server_Activity_BO: 0 the retry button (loads the server list again), 1 the back arrow (the
 * back press, with its ad).
 */
public class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                if (owner instanceof Server_Activity_BO) {
                    retryServerBo();
                }
                break;
            case 1:
                if (owner instanceof Server_Activity_BO) {
                    ((Server_Activity_BO) owner).onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    private void retryServerBo() {
        Server_Activity_BO a = (Server_Activity_BO) owner;
        a.checkLayout.setVisibility(View.GONE);
        Server_Activity_BO.fetchServerList(a);
    }
}
