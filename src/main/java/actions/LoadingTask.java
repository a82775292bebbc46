package actions;

import android.net.Uri;
import android.view.View;

import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;

/**
 * R8-merged Runnable (owner, selector) of Episeod_Activity_SM.
 * 0 (its thread, after the season spinner is built): with no season link "no episodes" shows;
 * the spinner's selection asks for its season.
 * 1 (a background thread; a series without a season list): the title's own episodes are asked
 * over the AJAX path, the title's id being the last segment of its detailUrl.
 * 3 (its thread, before a season is asked): the list empties and the loading animation shows.
 */
public final class LoadingTask implements Runnable {
    public final Object owner;
    public final int selector;

    public LoadingTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Episeod_Activity_SM episodes = (Episeod_Activity_SM) owner;
        switch (selector) {
            case 0:
                if (episodes.episodesSpinner.getCount() == 0) {
                    episodes.loadingAnimation.setVisibility(View.GONE);
                    episodes.notFoundText.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                Episeod_Activity_SM.fetchWithProxy(episodes, Uri.parse(episodes.detailUrl).getLastPathSegment());
                break;
            case 3:
                episodes.episodesList.clear();
                if (episodes.adapter != null) {
                    episodes.adapter.notifyDataSetChanged();
                }
                episodes.notFoundText.setVisibility(View.GONE);
                episodes.loadingAnimation.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
