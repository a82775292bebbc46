package clicks;

import android.view.View;

import com.dravinor.day.Server_RO.Activity.List_Activity_RO;

/**
 * R8-merged click listener (owner, selector). 22: List_Activity_RO's retry button: the panel
 * hides and the page is asked for again from the source onCreate chose.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public RetryClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 22: {
                List_Activity_RO list = (List_Activity_RO) owner;
                list.linear.setVisibility(View.GONE);
                list.progressAnimation.setVisibility(View.VISIBLE);
                if (list.title.contains("المسلسلات")) {
                    list.loadDirect();
                } else {
                    list.loadViaProxy();
                }
                break;
            }
            default:
                break;
        }
    }
}
