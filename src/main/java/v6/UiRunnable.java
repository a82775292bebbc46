package v6;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Server_Activity_MO;

/**
 * R8-merged UI-thread task of the MO Server screen; the selector is the case.
 * 0: the episode has no link list address: the "not found" text shows.
 * 1: no network to wait for: the retry panel shows.
 */
public final class UiRunnable implements Runnable {
    public final Server_Activity_MO activity;
    public final int selector;

    public UiRunnable(Server_Activity_MO activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void run() {
        activity.loadingAnimation.setVisibility(View.GONE);
        switch (selector) {
            case 0:
                activity.findViewById(R.id.text_not).setVisibility(View.VISIBLE);
                break;
            case 1:
                Server_Activity_MO.showCheckRetry(activity);
                break;
        }
    }
}
