package listeners;

import android.view.View;

import com.dravinor.day.Server_YO.Activity.List_Activity_YO;

/**
 * R8-merged click listener (owner, selector) of the retry buttons. 11 List_Activity_YO: the retry
 * layout goes and the page that failed is asked for again.
 */
public class RetryClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public RetryClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 11:
                retryListYo();
                break;
            default:
                break;
        }
    }

    private void retryListYo() {
        List_Activity_YO a = (List_Activity_YO) owner;
        a.linearLayout.setVisibility(View.GONE);
        a.loadingView.setVisibility(View.VISIBLE);
        a.loadItems();
    }
}
