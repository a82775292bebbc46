// androidx.appcompat.app.AppCompatDelegate under its R8 name f.j_2: w = setDefaultNightMode with its folded mode, taken as night (the mode the Utils screens apply by default).
package f;

import androidx.appcompat.app.AppCompatDelegate;

public final class j_2 {
    public static void w() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }
}
