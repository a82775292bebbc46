package actions;

import android.view.View;

import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;

import adapters.ItemAdapter;

/**
 * R8-merged Runnable (owner, selector) of Episeod_Activity_SM, run on its thread: 0 the episodes
 * are in: the list shows them (a row opens Server_Activity_SM), or "no episodes" when there is
 * none; 1 the loading animation shows while they are asked.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final int selector;

    public UiTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Episeod_Activity_SM episodes = (Episeod_Activity_SM) owner;
        switch (selector) {
            case 0:
                if (episodes.adapter == null) {
                    episodes.adapter = new ItemAdapter(episodes, episodes.episodesList, 16);
                    episodes.recyclerView.setLayoutManager(episodes.layoutManager);
                    episodes.recyclerView.setAdapter(episodes.adapter);
                } else {
                    episodes.adapter.notifyDataSetChanged();
                }
                episodes.loadingAnimation.setVisibility(View.GONE);
                episodes.notFoundText.setVisibility(episodes.episodesList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                episodes.loadingAnimation.setVisibility(View.VISIBLE);
                episodes.notFoundText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
