package app.home9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravinor.day.Server_YA.Activity.ListActivity_YA;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/** YA's home page (app/home9, started as a fragment; page 8 is YO's since YO builds): its sections stay hidden while its first request, whose address is hidden, fails; its series button opens the list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void homePageOfYaStaysOnItsSpinnerAndItsSeriesButtonOpensTheList() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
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

        // a banner answer whose entry lacks a key still sets the pager and starts the rows
        new BannerResponseListener(home).onResponse(new JSONObject().put("8836199699622819710", new JSONArray().put(new JSONObject())));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.previewPager.getAdapter());
    }
}
