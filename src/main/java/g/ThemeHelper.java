package g;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * R8-outlined night-mode call: 1 = day (MODE_NIGHT_NO), 2 = night (MODE_NIGHT_YES).
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static void applyNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
