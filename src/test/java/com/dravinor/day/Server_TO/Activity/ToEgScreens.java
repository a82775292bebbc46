package com.dravinor.day.Server_TO.Activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

/**
 * TO's and EG's screens as their openers start them, on a device that has the window service under
 * the hidden names the list screens and sheets ask for it by (their digits). The screens read their
 * extras under hidden keys, so under the keys' digits; the values are plain addresses of the
 * stand-in server (standin.ToEgRoutes), started once per test class; the screens a test started
 * are closed after it.
 */
public abstract class ToEgScreens extends OlderScreens {
    public static final String TO = "https://to.site.test";
    public static final String EG = "https://eg.site.test";
    static final String[] WINDOW = {"8836468508740974462", "8837097012780234622", "8837098004917679998", "8837049068060309374"};

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return startWithWindow(screen, intent, WINDOW);
    }

    /** A host screen holding the fragment, as the older shell's slider held the home pages. */
    public static AppCompatActivity host(Fragment fragment) {
        return host(fragment, WINDOW);
    }
}
