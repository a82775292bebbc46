package tasks;

import android.view.View;

import com.dravinor.day.Server_PO.Activity.Episeod_Activity_PO;

import anime.episode.EpisodeAdapter;

/**
 * R8-merged UI-thread task (selector, activity). 5: Episeod_Activity_PO's last episode page was
 * read, or a page could not be read: the episodes go into the list (its adapter, which the search
 * field filters), the spinner hides, and the no-episodes text shows when there is none.
 */
public final class ActivityTask implements Runnable {
    public final int selector;
    public final Object activity;

    public ActivityTask(int selector, Object activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (selector) {
            case 5:
                casePoEpisodes();
                break;
            default:
                break;
        }
    }

    private void casePoEpisodes() {
        Episeod_Activity_PO a = (Episeod_Activity_PO) activity;
        a.adapter = new EpisodeAdapter(a, a.items);
        a.recyclerView.setLayoutManager(a.layoutManager);
        a.recyclerView.setAdapter(a.adapter);
        a.progressBar.setVisibility(View.GONE);
        a.noEpsText.setVisibility(a.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
