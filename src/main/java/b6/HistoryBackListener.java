package b6;

import android.view.View;

import com.dravinor.day.Utils.Activity.History_Activity;

/**
 * R8-merged back listener; the selector is the screen. 18: the history screen's back arrow closes
 * it.
 */
public final class HistoryBackListener implements View.OnClickListener {
    public final History_Activity activity;
    public final int selector;

    public HistoryBackListener(History_Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 18:
                activity.finish();
                break;
        }
    }
}
