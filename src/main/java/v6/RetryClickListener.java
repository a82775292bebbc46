package v6;

import android.view.View;

import com.dravinor.day.Utils.Activity.Server_Activity_MO;

/**
 * R8-merged click listener of the MO Server screen; the selector is the button.
 * 0: the back arrow leaves as the back key does. 1: the retry button hides the retry panel and
 * loads the link list again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Server_Activity_MO activity;
    public final int selector;

    public RetryClickListener(Server_Activity_MO activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.checkLayout.setVisibility(View.GONE);
                activity.loadingAnimation.setVisibility(View.VISIBLE);
                Server_Activity_MO.loadServers(activity);
                break;
        }
    }
}
