package base;

import android.view.View;

import com.dravinor.day.Server_FH.Activity.List_Activity_FH;

/**
 * R8-merged click listener (owner, selector). 19: List_Activity_FH's retry button: the panel
 * hides and the page is asked for again from the source onCreate chose (check_server_fh).
 */
public final class RetryListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public RetryListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 19: {
                List_Activity_FH list = (List_Activity_FH) owner;
                list.checkLayout.setVisibility(View.GONE);
                list.progressAnimation.setVisibility(View.VISIBLE);
                if (list.serverCheck.contains("1")) {
                    list.loadServerOne();
                } else if (list.serverCheck.contains("2")) {
                    list.loadServerTwo();
                }
                break;
            }
            default:
                break;
        }
    }
}
