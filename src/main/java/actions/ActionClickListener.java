package actions;

import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZO.Activity.Info_Activity_ZO;

import util.Favourites;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_CM (0, 1, 2) and Info_Activity_ZO
 * (0, 1, 2), told apart by their owner.
 * Info_Activity_ZO: 0 the menu button (a popup whose item the screen takes in onMenuItemClick),
 * 1 the favourite (util.Favourites), 2 the retry button: the title is loaded again.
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
        switch (selector) {
            case 0:
                if (owner instanceof Info_Activity_ZO) {
                    menuInfoZo(view);
                }
                break;
            case 1:
                if (owner instanceof Info_Activity_ZO) {
                    Info_Activity_ZO a = (Info_Activity_ZO) owner;
                    Favourites.toggle(a, a.sharedPreferences, a.favImage, a.detailUrl, a.title, a.image, a.detailUrl);
                }
                break;
            case 2:
                if (owner instanceof Info_Activity_ZO) {
                    retryInfoZo();
                }
                break;
            default:
                break;
        }
    }

    private void menuInfoZo(View view) {
        Info_Activity_ZO a = (Info_Activity_ZO) owner;
        PopupMenu menu = new PopupMenu(a, view);
        menu.getMenuInflater().inflate(R.menu.info_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(a);
        menu.show();
    }

    private void retryInfoZo() {
        Info_Activity_ZO a = (Info_Activity_ZO) owner;
        a.homeLayout.setVisibility(View.GONE);
        a.progressBar.setVisibility(View.VISIBLE);
        a.loadInfo();
    }
}
