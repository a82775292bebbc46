package serverso;

import android.view.View;

import com.dravinor.day.Server_SO.Activity.Episeod_Activity_SO;

/** R8-merged click listener (owner, selector) of Episeod_Activity_SO: 0 the back arrow closes the screen. */
public final class EpisodeClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public EpisodeClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                ((Episeod_Activity_SO) owner).finish();
                break;
            default:
                break;
        }
    }
}
