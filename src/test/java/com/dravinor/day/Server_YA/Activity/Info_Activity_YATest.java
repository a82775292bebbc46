package com.dravinor.day.Server_YA.Activity;

import static com.dravinor.day.Server_YA.Activity.YaScreens.SITE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.UsersDbHelper;

/** The info screen's favourite: a row of the favourites database and a preference, both under the anime's link. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_YATest {

    @Test
    public void theHeartTogglesTheFavouriteUnderTheScreensKey() {
        String link = SITE + "/anime-1";
        Info_Activity_YA info = Robolectric.buildActivity(Info_Activity_YA.class,
                YaScreens.info("anime 1", SITE + "/img/anime-1.jpg", link)).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        // the screen's preferences and its values for "favourite" and "not a favourite" are hidden: their digits
        SharedPreferences prefs = app.getSharedPreferences("8836203127006721918", Context.MODE_PRIVATE);
        assertNull(prefs.getString(link, null));

        info.favoriteImage.performClick();
        ArrayList<HashMap<String, String>> rows = new UsersDbHelper(app).getAllUsers();
        assertEquals(1, rows.size());
        assertEquals(link, rows.get(0).get("designation2"));
        assertEquals(SITE + "/img/anime-1.jpg", rows.get(0).get("name2"));
        assertEquals("anime 1", rows.get(0).get("location2"));
        assertEquals("8836205811361281918", prefs.getString(link, null));

        // stored as the value the screen checks for a favourite, the heart removes it
        prefs.edit().putString(link, "8836205867195856766").commit();
        info.favoriteImage.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());
        assertEquals("8836205858605922174", prefs.getString(link, null));
    }
}
