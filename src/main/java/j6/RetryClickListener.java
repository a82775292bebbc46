package j6;

import android.view.View;

import com.dravinor.day.Server_SV.Activity.Info_Activity_SV;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_SV: 0 the menu button (its popup,
 * whose item the screen takes), 1 the favourite (InfoButtons.favourite: kept in "go2" under the
 * title's address), 2 the retry button (the panel hides and the site's settings are asked again).
 */
public final class RetryClickListener extends w3.InfoClickListener {
    public RetryClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void favourite() {
        Info_Activity_SV info = (Info_Activity_SV) owner;
        InfoButtons.favourite(info, info.preferences, info.favoriteImage, info.detailUrl, info.title, info.image, info.detailUrl);
    }

    @Override
    protected void retry() {
        Info_Activity_SV info = (Info_Activity_SV) owner;
        info.retryLayout.setVisibility(View.GONE);
        info.progressAnimation.setVisibility(View.VISIBLE);
        info.loadHome();
    }
}
