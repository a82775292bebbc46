package v6;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.dravinor.day.Utils.Activity.About_Activity;

import g.ThemeHelper;

/**
 * R8-merged check listener of the About screen; the selector is the box.
 * 0: the day/night box: checked is night (mode 2), unchecked is day (mode 1); the mode is stored
 * in prefs "f" under "smh", where About_Activity and the splash screen read it, and applied now.
 * 1: the "night_mode" box: its state is stored in prefs "night", where the screen reads it back.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final About_Activity activity;
    public final int selector;

    public SettingsCheckListener(About_Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (selector) {
            case 0: {
                int mode = checked ? 2 : 1;
                SharedPreferences.Editor editor = activity.preferences_mode.edit();
                editor.putInt("smh", mode).commit();
                ThemeHelper.applyNightMode(mode);
                break;
            }
            case 1:
                activity.preferences.edit().putBoolean("night_mode", checked).commit();
                break;
        }
    }
}
