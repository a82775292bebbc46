package actions;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;

/**
 * R8-merged click listener (owner, selector) of Episeod_Activity_SM: 0 the back arrow (closes the
 * screen), 1 the retry button (the panel hides and the season last chosen, kept in SpinnerPrefs
 * under detailUrl, is asked again; without one, the title's own episodes, as LoadingTask 1).
 */
public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ClickAction(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Episeod_Activity_SM episodes = (Episeod_Activity_SM) owner;
        switch (selector) {
            case 0:
                episodes.finish();
                break;
            case 1: {
                episodes.textview_home.setVisibility(View.GONE);
                String season = episodes.getSharedPreferences("SpinnerPrefs", Context.MODE_PRIVATE).getString(episodes.detailUrlKey, null);
                Episeod_Activity_SM.fetchWithProxy(episodes, season != null ? season : Uri.parse(episodes.detailUrl).getLastPathSegment());
                break;
            }
            default:
                break;
        }
    }
}
