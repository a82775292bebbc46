package u4;

import android.view.View;

import com.dravinor.day.Server_FS.Activity.Episeod_Activity_FS;

import x3.ItemAdapter;

/**
 * R8-merged Runnable (owner, selector) of Episeod_Activity_FS, run on its thread.
 * 0: the episodes are read: the list shows them (x3.ItemAdapter 10), or the no-episodes text.
 * 1: the seasons are read: the season spinner shows (the chosen season's episodes follow).
 */
public final class UiUpdateTask implements Runnable {
    public final Object owner;
    public final int selector;

    public UiUpdateTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        Episeod_Activity_FS a = (Episeod_Activity_FS) owner;
        switch (selector) {
            case 0:
                if (a.episodeAdapter == null) {
                    a.episodeAdapter = new ItemAdapter(a, a.episodes, 10);
                    a.episodeList.setLayoutManager(a.layoutManager);
                    a.episodeList.setAdapter(a.episodeAdapter);
                } else {
                    a.episodeAdapter.notifyDataSetChanged();
                }
                a.loadingAnimation.setVisibility(View.GONE);
                a.notEpsText.setVisibility(a.episodes.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                a.notEpsText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
