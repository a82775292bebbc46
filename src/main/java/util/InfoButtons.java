package util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.net.UsersDbHelper;

import com.dravinor.day.R;

/**
 * The menu and favourite buttons of the current Info screens, as Info_Activity_JO has them: the
 * menu is a popup whose item the screen takes in onMenuItemClick; the favourite's key holds "1" in
 * the screen's "go2" store while the title is a favourite (removed when it is not), the
 * favourites screen's rows (app.net.UsersDbHelper) hold it too, and the icon follows.
 */
public final class InfoButtons {
    private InfoButtons() {
    }

    public static <S extends Activity & PopupMenu.OnMenuItemClickListener> void menu(S screen, View button) {
        PopupMenu menu = new PopupMenu(screen, button);
        menu.getMenuInflater().inflate(R.menu.info_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(screen);
        menu.show();
    }

    public static void favourite(Activity screen, SharedPreferences prefs, ImageView icon, String key, String title, String image, String address) {
        UsersDbHelper favourites = new UsersDbHelper(screen);
        if (prefs.getString(key, "").equals("1")) {
            prefs.edit().remove(key).apply();
            favourites.deleteFavorite(key);
            icon.setImageResource(R.drawable.baseline_favorite_border_24);
        } else {
            prefs.edit().putString(key, "1").apply();
            favourites.insertFavorite(image, title, key, address);
            icon.setImageResource(R.drawable.ic_round_favorite_24);
        }
    }
}
