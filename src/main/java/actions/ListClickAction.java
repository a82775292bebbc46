package actions;

import android.view.View;

import com.dravinor.day.Server_SM.Activity.List_Activity_SM;

/**
 * R8-merged click listener (owner, selector). 1: List_Activity_SM's retry button: the retry panel
 * hides and the page is asked again.
 */
public final class ListClickAction implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ListClickAction(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 1: {
                List_Activity_SM list = (List_Activity_SM) owner;
                list.textview_home.setVisibility(View.GONE);
                list.loadingAnimation.setVisibility(View.VISIBLE);
                list.fetchPage();
                break;
            }
            default:
                break;
        }
    }
}
