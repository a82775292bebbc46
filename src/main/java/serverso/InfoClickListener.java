package serverso;

import android.view.View;

import app.net.ScreenSteps;

import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_SO: 0 the menu button (a popup
 * whose "my list" item the screen answers), 1 the favourite heart (the "go2" flag of the title's
 * detailUrl and the favourites' row toggle, and the heart follows), 2 the retry button (the panel
 * hides and the site's settings are asked again).
 */
public final class InfoClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public InfoClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        Info_Activity_SO info = (Info_Activity_SO) owner;
        switch (selector) {
            case 0:
                ScreenSteps.menu(info, v);
                break;
            case 1:
                ScreenSteps.favourite(info, info.sharedPreferences, info.detailUrl, info.image, info.title, "seedrama",
                        info.favoriteImage);
                break;
            case 2:
                info.homeLayout.setVisibility(View.GONE);
                info.progressAnimation.setVisibility(View.VISIBLE);
                info.loadHomeData();
                break;
            default:
                break;
        }
    }
}
