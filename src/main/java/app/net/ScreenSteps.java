package app.net;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.dravinor.day.Utils.MyApplication;

import core.AdCache;
import core.AppConfig;

import util.InfoButtons;

/** The steps that the current servers' Info and Server screens share, as their selector classes take them. */
public final class ScreenSteps {
    private ScreenSteps() {
    }

    /** Keeps the sites' data on the application when it has none yet; false without data. */
    public static boolean keepSites(Activity screen, AdCache cache) {
        if (cache == null) {
            return false;
        }
        MyApplication app = (MyApplication) screen.getApplication();
        if (app.adCache == null) {
            app.adCache = cache;
        }
        return true;
    }

    /** Keeps the app's config on the application when it has none yet; false without a config. */
    public static boolean keepConfig(Activity screen, AppConfig config) {
        if (config == null) {
            return false;
        }
        MyApplication app = (MyApplication) screen.getApplication();
        if (app.config == null) {
            app.config = config;
        }
        return true;
    }

    /** An Info screen's menu button: a popup whose item the screen takes in onMenuItemClick (util.InfoButtons). */
    public static <S extends Activity & PopupMenu.OnMenuItemClickListener> void menu(S screen, View button) {
        InfoButtons.menu(screen, button);
    }

    /**
     * An Info screen's favourite: the key holds "1" in the screen's store ("go2") while the title
     * is a favourite, and the favourites screen's rows (UsersDbHelper: image, title, key, site)
     * hold it too; the icon shows which (util.InfoButtons).
     */
    public static void favourite(Activity screen, SharedPreferences store, String key, String image, String title,
                                 String site, ImageView icon) {
        InfoButtons.favourite(screen, store, icon, key, title, image, site);
    }
}
