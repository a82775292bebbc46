package v6;

import android.view.View;

import com.dravinor.day.Utils.Activity.Episeod_Activity_MO;

/**
 * R8-merged back listener of the episodes screens; the selector is the screen. 0: MO's back arrow
 * closes it.
 */
public final class EpisodeBackListener implements View.OnClickListener {
    public final Episeod_Activity_MO activity;
    public final int selector;

    public EpisodeBackListener(Episeod_Activity_MO activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                activity.finish();
                break;
        }
    }
}
