package bolisteners;

import android.view.View;

import com.dravinor.day.Server_BO.Activity.Episeod_Activity_BO;

/**
 * R8-merged click listener (owner, selector) of Episeod_Activity_BO. 1 the retry button: the retry
 * layout goes and the episodes are loaded again.
 */
public class EpisodeClickListener implements View.OnClickListener {
    public final Episeod_Activity_BO owner;
    public final int selector;

    public EpisodeClickListener(Episeod_Activity_BO owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 1:
                owner.homeLayout.setVisibility(View.GONE);
                owner.loadEpisodes();
                break;
            default:
                break;
        }
    }
}
