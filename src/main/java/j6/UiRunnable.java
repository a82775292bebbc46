package j6;

import android.view.View;

import com.dravinor.day.Server_SV.Activity.Episeod_Activity_SV;
import com.dravinor.day.Server_SV.Activity.Info_Activity_SV;

import x3.ItemAdapter;

/**
 * R8-merged runnable (owner, selector) of SV's screens, run on the screen's thread.
 * 0 Episeod_Activity_SV: its episodes are in; the list shows them (x3.ItemAdapter 11), or "no
 * episodes" when there are none. 2 Info_Activity_SV: the site's settings are in; the details are
 * asked for (loadDetails).
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public UiRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                caseSvEpisodes();
                break;
            case 2:
                Info_Activity_SV.loadDetails((Info_Activity_SV) owner);
                break;
            default:
                break;
        }
    }

    private void caseSvEpisodes() {
        Episeod_Activity_SV a = (Episeod_Activity_SV) owner;
        if (a.adapter == null) {
            a.adapter = new ItemAdapter(a, a.episodes, 11);
            a.recyclerView.setLayoutManager(a.layoutManager);
            a.recyclerView.setAdapter(a.adapter);
        } else {
            a.adapter.notifyDataSetChanged();
        }
        a.progressAnimation.setVisibility(View.GONE);
        a.notEpisodesText.setVisibility(a.episodes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
