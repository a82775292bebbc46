package listeners;

import android.view.View;

import com.dravinor.day.Server_FS.Activity.Info_Activity_FS;

/**
 * R8-merged click listener (owner, selector). 2: Info_Activity_FS's retry button hides the retry
 * layout and loads the title again.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public InfoClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 2: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                info.homeLayout.setVisibility(View.GONE);
                info.progressAnimation.setVisibility(View.VISIBLE);
                info.loadHomeData();
                break;
            }
            default:
                break;
        }
    }
}
