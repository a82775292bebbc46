package actions;

import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_SM.Activity.Info_Activity_SM;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_SM: 0 the menu button (a popup
 * whose "my list" item the screen answers), 1 the favourite heart (the "go2" flag of the title's
 * detailUrl toggles between "1" and none, and the heart follows), 2 the retry button (the panel
 * hides and the site's settings are asked again).
 */
public final class InfoClickAction implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public InfoClickAction(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        Info_Activity_SM info = (Info_Activity_SM) owner;
        switch (selector) {
            case 0: {
                PopupMenu menu = new PopupMenu(info, v);
                menu.getMenuInflater().inflate(R.menu.info_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(info);
                menu.show();
                break;
            }
            case 1: {
                boolean favourite = "1".equals(info.prefs.getString(info.detailUrl, ""));
                info.prefs.edit().putString(info.detailUrl, favourite ? "" : "1").apply();
                info.favImage.setImageResource(favourite ? R.drawable.baseline_favorite_border_24 : R.drawable.ic_round_favorite_24);
                break;
            }
            case 2:
                info.textview_home.setVisibility(View.GONE);
                info.progressAnimation.setVisibility(View.VISIBLE);
                info.loadHomeData();
                break;
            default:
                break;
        }
    }
}
