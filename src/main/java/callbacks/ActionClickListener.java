package callbacks;

import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_YO.Activity.Info_Activity_YO;

import util.Favourites;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_YO: 0 the menu button (a popup whose
 * item the screen takes in onMenuItemClick), 1 the favourite (util.Favourites), 2 the retry
 * button: the title is loaded again.
 */
public class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ActionClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_YO info = (Info_Activity_YO) owner;
        switch (selector) {
            case 0: {
                PopupMenu menu = new PopupMenu(info, view);
                menu.getMenuInflater().inflate(R.menu.info_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(info);
                menu.show();
                break;
            }
            case 1:
                Favourites.toggle(info, info.prefs, info.favImg, info.detailUrl, info.title, info.image, info.detailUrl);
                break;
            case 2:
                info.homeLayout.setVisibility(View.GONE);
                info.loadingView.setVisibility(View.VISIBLE);
                info.loadInfo();
                break;
            default:
                break;
        }
    }
}
