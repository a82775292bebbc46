package u4;

import android.view.View;

import com.dravinor.day.Server_HB.Activity.Episeod_Activity_HB;

import x3.ItemAdapter;

/**
 * R8-merged runnable (owner, selector), run on the screen's thread.
 * 8: Episeod_Activity_HB with its entries (the movie, or the chosen season's episodes): the list
 * shows them ("no episodes" when there are none) in place of the loading view.
 */
public final class MovieLoadedTask implements Runnable {
    public final Object owner;
    public final int selector;

    public MovieLoadedTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 8: {
                Episeod_Activity_HB hb = (Episeod_Activity_HB) owner;
                if (hb.adapter == null) {
                    hb.adapter = new ItemAdapter(hb, hb.episodes, 13);
                    hb.recyclerView.setLayoutManager(hb.layoutManager);
                    hb.recyclerView.setAdapter(hb.adapter);
                } else {
                    hb.adapter.notifyDataSetChanged();
                }
                hb.loadingView.setVisibility(View.GONE);
                hb.notFoundText.setVisibility(hb.episodes.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
