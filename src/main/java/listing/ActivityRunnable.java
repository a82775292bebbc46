package listing;

import android.view.View;

import com.dravinor.day.Server_SO.Activity.Episeod_Activity_SO;

import adapters.ItemAdapter;

/**
 * R8-merged Runnable (owner, selector), run on the screen's thread. 14: Episeod_Activity_SO's
 * episodes are in (a film's one entry, or the episodes its page gave): the list shows them (a row
 * opens Server_Activity_SO, adapters.ItemAdapter 7), the loading animation hides, and "no
 * episodes" shows while there is none.
 */
public final class ActivityRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public ActivityRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 14:
                caseSoEpisodes();
                break;
            default:
                break;
        }
    }

    private void caseSoEpisodes() {
        Episeod_Activity_SO e = (Episeod_Activity_SO) owner;
        if (e.episodeAdapter == null) {
            e.episodeAdapter = new ItemAdapter(e, e.episodes, 7);
            e.episodeList.setLayoutManager(e.layoutManager);
            e.episodeList.setAdapter(e.episodeAdapter);
        } else {
            e.episodeAdapter.notifyDataSetChanged();
        }
        e.progressAnimation.setVisibility(View.GONE);
        e.emptyText.setVisibility(e.episodes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
