package app.home9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.Server_YA.Activity.ListActivity_YA;
import com.dravinor.day.Utils.Activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

/** MainActivity's page 8 is YA's home page: its sections stay hidden while its first request, whose address is hidden, fails; its series button opens the list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void page8IsTheHomePageOfYa() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SHARED_V2", Context.MODE_PRIVATE).edit().putInt("First", 1).apply();
        app.getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE).edit().putInt("LAST_FRAGMENT_V2", 8).apply();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("page8") instanceof HomeFragment);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("page8");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertEquals(View.GONE, home.offlineLayout.getVisibility());
        assertEquals(View.GONE, home.nowList.getVisibility());
        assertEquals(View.GONE, home.previewPager.getVisibility());

        // the series button, as the home request's answer wires it, opens the list of that category
        home.category = "https://animeiat.site.test/list?type=series";
        new SeriesClickListener(new HomeRequestCallback(home, new int[1], null, null)).onClick(home.seriesButton);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ListActivity_YA.class.getName(), list.getComponent().getClassName());
        assertEquals(home.category + "8836200356752815998", list.getStringExtra("8836200399702488958"));
    }
}
