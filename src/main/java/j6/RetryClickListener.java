package j6;

import android.view.View;

import com.dravinor.day.Server_SV.Activity.Info_Activity_SV;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_SV: 0 the menu button (its popup,
 * whose item the screen takes), 1 the favourite (InfoButtons.favourite: kept in "go2" under the
 * title's address), 2 the retry button (the panel hides and the site's settings are asked again).
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public RetryClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_SV info = (Info_Activity_SV) owner;
        switch (selector) {
            case 0:
                InfoButtons.menu(info, view);
                break;
            case 1:
                InfoButtons.favourite(info, info.preferences, info.favoriteImage, info.detailUrl, info.title, info.image, info.detailUrl);
                break;
            case 2:
                info.retryLayout.setVisibility(View.GONE);
                info.progressAnimation.setVisibility(View.VISIBLE);
                info.loadHome();
                break;
            default:
                break;
        }
    }
}
