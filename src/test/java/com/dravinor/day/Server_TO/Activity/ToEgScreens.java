package com.dravinor.day.Server_TO.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import standin.StandIn;

/**
 * TO's and EG's screens as their openers start them, on a device that has the window service under
 * the hidden names the list screens and sheets ask for it by (their digits). The screens read their
 * extras under hidden keys, so under the keys' digits; the values are plain addresses of the
 * stand-in server (standin.ToEgRoutes), started once per test class; the screens a test started
 * are closed after it.
 */
public abstract class ToEgScreens {
    public static final String TO = "https://to.site.test";
    public static final String EG = "https://eg.site.test";
    static final String[] WINDOW = {"8836468508740974462", "8837097012780234622", "8837098004917679998", "8837049068060309374"};
    static final ArrayList<ActivityController<?>> open = new ArrayList<>();

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        ShadowContextImpl base = Shadow.extract(controller.get().getBaseContext());
        for (String name : WINDOW) {
            base.setSystemService(name, controller.get().getSystemService(Context.WINDOW_SERVICE));
        }
        open.add(controller);
        return controller.setup().get();
    }

    /** A host screen holding the fragment, as the older shell's slider held the home pages. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = start(AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    public static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Lets ms pass for the network and background threads, running what they post. */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /** Destroys the screens a test started, so that answers still on their way find them gone. */
    @After
    public void closeAll() {
        for (ActivityController<?> controller : open) {
            controller.pause().stop().destroy();
        }
        open.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
