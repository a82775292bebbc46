package com.dravinor.day.Server_PM.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravinor.day.ServerScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Base of the older screens' tests (PM, ZD, and CR/XS, TO/EG through theirs), on ServerScreens's
 * steps. The screens start as their openers start them.
 * The older screens read their extras under hidden keys, so under the keys' digits (the
 * hidden-string stand-in); the list screens ask for the window service under a hidden name, which
 * the device gets under that name's digits.
 */
public abstract class OlderScreens extends ServerScreens {
    /** An intent for screen with key, value pairs as its extras. */
    public static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The screen started with intent; windowKey (or null) names the window service it asks for. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent, String windowKey) {
        return startWithWindow(screen, intent, windowKey == null ? new String[0] : new String[]{windowKey});
    }

    /** The screen started with intent, on a device that has the window service under each of windowKeys too. */
    public static <T extends Activity> T startWithWindow(Class<T> screen, Intent intent, String... windowKeys) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        if (windowKeys.length > 0) {
            ShadowContextImpl base = Shadow.extract(controller.get().getBaseContext());
            for (String name : windowKeys) {
                base.setSystemService(name, controller.get().getSystemService(Context.WINDOW_SERVICE));
            }
        }
        open.add(controller);
        return controller.setup().get();
    }

    /** A host screen holding the fragment (started with windowKeys), as the older shell's slider held the home pages. */
    public static AppCompatActivity host(Fragment fragment, String... windowKeys) {
        AppCompatActivity host = startWithWindow(AppCompatActivity.class, new Intent(), windowKeys);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The fragment shown in a started activity, as a page of the older shell's slider would be. */
    public static <F extends Fragment> F show(F fragment) {
        host(fragment);
        return fragment;
    }
}
