package tasks;

import android.view.View;

import com.dravinor.day.Server_ZO.Activity.Episeod_Activity_ZO;

import adapters.ItemAdapter;

/**
 * R8-merged Runnable (owner, selector) run on a screen's thread. 25 Episeod_Activity_ZO: the list
 * (the title's one entry) shows through adapters.ItemAdapter 18.
 */
public class EpisodeListRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public EpisodeListRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 25: {
                Episeod_Activity_ZO a = (Episeod_Activity_ZO) owner;
                a.adapter = new ItemAdapter(a, a.episodes, 18);
                a.recyclerView.setLayoutManager(a.layoutManager);
                a.recyclerView.setAdapter(a.adapter);
                a.loadingView.setVisibility(View.GONE);
                a.notText.setVisibility(a.episodes.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
