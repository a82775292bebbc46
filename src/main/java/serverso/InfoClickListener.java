package serverso;

import android.view.View;

import app.net.ScreenSteps;

import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_SO on w3.InfoClickListener: 0 the menu
 * button (a popup whose "my list" item the screen answers), 1 the favourite heart (the "go2" flag of
 * the title's detailUrl and the favourites' row toggle, and the heart follows), 2 the retry button
 * (the panel hides and the site's settings are asked again).
 */
public final class InfoClickListener extends w3.InfoClickListener {
    public InfoClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void favourite() {
        Info_Activity_SO info = (Info_Activity_SO) owner;
        ScreenSteps.favourite(info, info.sharedPreferences, info.detailUrl, info.image, info.title, "seedrama",
                info.favoriteImage);
    }

    @Override
    protected void retry() {
        Info_Activity_SO info = (Info_Activity_SO) owner;
        info.homeLayout.setVisibility(View.GONE);
        info.progressAnimation.setVisibility(View.VISIBLE);
        info.loadHomeData();
    }
}
