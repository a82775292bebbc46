package y4;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_HB.Activity.Episeod_Activity_HB;
import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;
import com.dravinor.day.Utils.MyApplication;

import app.net.ScreenSteps;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_HB: 0 the menu button (a popup whose
 * item the screen takes in onMenuItemClick); 1 the favourite, kept under detailUrl in the "go2"
 * store and the favourites screen's rows (ScreenSteps.favourite); 2 the retry button; 3 the
 * episodes button (set by ShowContentTask 1): Episeod_Activity_HB with the extras it reads.
 */
public final class ClickListener extends w3.InfoClickListener {
    public ClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void episodes() {
        Info_Activity_HB info = (Info_Activity_HB) owner;
        Intent intent = new Intent(info, Episeod_Activity_HB.class);
        intent.putExtra("title", info.title);
        intent.putExtra("image", info.imageUrl);
        intent.putExtra("firstImage", info.imageUrl);
        intent.putExtra("detailUrl", info.detailUrl);
        intent.putExtra("mainUrl", ((MyApplication) info.getApplication()).adCache == null ? null
                : ((MyApplication) info.getApplication()).adCache.animhq);
        info.startActivity(intent);
    }

    @Override
    protected void favourite() {
        Info_Activity_HB info = (Info_Activity_HB) owner;
        ScreenSteps.favourite(info, info.prefs, info.detailUrl, info.imageUrl, info.title, "animhq", info.favoriteImage);
    }

    @Override
    protected void retry() {
        Info_Activity_HB info = (Info_Activity_HB) owner;
        info.homeLayout.setVisibility(View.GONE);
        info.loadingView.setVisibility(View.VISIBLE);
        info.loadCachedInfo();
    }
}
