package handlers;

import android.view.View;

import com.dravinor.day.Server_JO.Activity.Episeod_Activity_JO;

/**
 * R8-merged click listener (owner, selector). 1: Episeod_Activity_JO's retry button: loads the
 * episodes again.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public EpisodeClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 1: {
                Episeod_Activity_JO episodes = (Episeod_Activity_JO) owner;
                episodes.loadEpisodes(episodes.finalPageUrl);
                break;
            }
            default:
                break;
        }
    }
}
