package tasks;

import android.view.View;

import com.dravinor.day.Server_FH.Activity.Episeod_Activity_FH;

import adapters.ItemAdapter;

/**
 * R8-merged runnable, (owner, selector) or (owner, infoUrl), run on the screen's thread.
 * 29: Episeod_Activity_FH with its one entry: the list shows it in place of the loading view, the
 * spinner hides.
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int selector;
    public final String infoUrl;

    public UiRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
        this.infoUrl = null;
    }

    public UiRunnable(Object owner, String infoUrl) {
        this.owner = owner;
        this.selector = -1;
        this.infoUrl = infoUrl;
    }

    @Override
    public void run() {
        switch (selector) {
            case 29:
                caseFhEpisodes();
                break;
            default:
                break;
        }
    }

    private void caseFhEpisodes() {
        Episeod_Activity_FH fh = (Episeod_Activity_FH) owner;
        fh.episodeSpinner.setVisibility(View.GONE);
        fh.adapter = new ItemAdapter(fh, fh.episodes, 19);
        fh.recyclerView.setLayoutManager(fh.layoutManager);
        fh.recyclerView.setAdapter(fh.adapter);
        fh.progressAnim.setVisibility(View.GONE);
        fh.notStoryText.setVisibility(fh.episodes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
