package v6;

import android.view.View;
import android.widget.PopupMenu;

import app.net.UsersDbHelper;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Info_Activity_MO;

/**
 * R8-merged click listener of the MO Info screen; the selector is the button.
 * 0: the menu button opens the popup menu (menu_list), whose item the screen handles.
 * 1: the heart toggles the favourite: prefs "go2" hold "1" under the detailUrl of a favourite,
 * and the favourites table holds its row (image, title, detailUrl, site) for the Favorites
 * screen; a second tap removes both.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Info_Activity_MO activity;
    public final int selector;

    public MenuClickListener(Info_Activity_MO activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_MO a = activity;
        switch (selector) {
            case 0: {
                PopupMenu popup = new PopupMenu(a, view);
                popup.setOnMenuItemClickListener(a);
                popup.inflate(R.menu.menu_list);
                popup.show();
                break;
            }
            case 1: {
                UsersDbHelper favorites = new UsersDbHelper(a);
                if (a.favoritePrefs.getString(a.detailUrl, "").equals("1")) {
                    a.favoritePrefs.edit().remove(a.detailUrl).apply();
                    favorites.deleteByDesignation(a.detailUrl);
                    a.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    a.favoritePrefs.edit().putString(a.detailUrl, "1").apply();
                    // The same key is removed first, so a title is never listed twice.
                    favorites.deleteByDesignation(a.detailUrl);
                    favorites.insertUser(a.imageUrl, a.title, a.detailUrl, "timemovies");
                    a.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            }
        }
    }
}
