package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/** HD's home page, started as a fragment: its first request's address is hidden, so it fails, is retried, and the page keeps its spinner with its sections hidden. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theFirstRequestFailsAndThePageKeepsWaiting() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, home.progressBar.getVisibility());
        assertEquals(View.GONE, home.nowList.getVisibility());
        assertEquals(View.GONE, home.previewPager.getVisibility());
        assertEquals(View.GONE, home.appBar.getVisibility());
        assertEquals(null, home.serverUrl);
    }

    @Test
    public void aFirstPageEntryLackingItsKeysEndsInTheFailureState() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // the answer's keys are hidden (their digits); its one entry has none of its own
        new FirstPageListener(home).onResponse(new JSONObject("{\"8836778734228764542\":{\"8836778708458960766\":[{}]}}"));
        assertEquals(View.GONE, home.progressBar.getVisibility());
        assertEquals(View.VISIBLE, home.homeTextLayout.getVisibility());
    }
}
