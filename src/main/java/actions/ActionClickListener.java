package actions;

import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Info_Activity_CM;
import com.dravinor.day.Server_ZO.Activity.Info_Activity_ZO;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_CM (0, 1, 2) and Info_Activity_ZO
 * (0, 1, 2), told apart by their owner.
 * Info_Activity_CM: 0 the menu button opens the popup menu (menu_list, answered by the screen's
 * onMenuItemClick); 1 the favourite button toggles the title in the "go2" preferences under its
 * detailUrl ("1" = favourite, removed otherwise) and swaps the icon; 2 the retry button hides the
 * retry layout and loads the title again.
 * Info_Activity_ZO: 0 the menu button, 1 the favourite (util.InfoButtons), 2 the retry button:
 * the title is loaded again.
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
                if (owner instanceof Info_Activity_CM) {
                    caseCmInfoMenu((Info_Activity_CM) owner, view);
                } else if (owner instanceof Info_Activity_ZO) {
                    InfoButtons.menu((Info_Activity_ZO) owner, view);
                }
                break;
            case 1:
                if (owner instanceof Info_Activity_CM) {
                    caseCmInfoFavourite((Info_Activity_CM) owner);
                } else if (owner instanceof Info_Activity_ZO) {
                    Info_Activity_ZO a = (Info_Activity_ZO) owner;
                    InfoButtons.favourite(a, a.sharedPreferences, a.favImage, a.detailUrl, a.title, a.image, a.detailUrl);
                }
                break;
            case 2:
                if (owner instanceof Info_Activity_CM) {
                    caseCmInfoRetry((Info_Activity_CM) owner);
                } else if (owner instanceof Info_Activity_ZO) {
                    retryInfoZo();
                }
                break;
            default:
                break;
        }
    }

    private void retryInfoZo() {
        Info_Activity_ZO a = (Info_Activity_ZO) owner;
        a.homeLayout.setVisibility(View.GONE);
        a.progressBar.setVisibility(View.VISIBLE);
        a.loadInfo();
    }

    private static void caseCmInfoMenu(Info_Activity_CM info, View view) {
        PopupMenu menu = new PopupMenu(info, view);
        menu.setOnMenuItemClickListener(info);
        menu.inflate(R.menu.menu_list);
        menu.show();
    }

    private static void caseCmInfoFavourite(Info_Activity_CM info) {
        boolean favourite = info.preferences.getString(info.detailUrl, "").equals("1");
        if (favourite) {
            info.preferences.edit().remove(info.detailUrl).apply();
        } else {
            info.preferences.edit().putString(info.detailUrl, "1").apply();
        }
        info.favoriteButton.setImageResource(favourite ? R.drawable.baseline_favorite_border_24 : R.drawable.ic_round_favorite_24);
    }

    private static void caseCmInfoRetry(Info_Activity_CM info) {
        info.contentLayout.setVisibility(View.GONE);
        info.loadingView.setVisibility(View.VISIBLE);
        info.fetchDomain();
    }
}
