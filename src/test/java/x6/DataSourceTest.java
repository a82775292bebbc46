package x6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.net.UsersDbHelper;
import app.net.UsersDbHelper2;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataSourceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favouriteRowsRoundTripUnderTheFavouritesScreenKeys() {
        // As an info screen's favourite toggle stores a title: image, title, key, link.
        new UsersDbHelper(context).insertFavorite("poster.jpg", "Title", "key-1", "https://site/title");

        List<HashMap<String, String>> rows = new DataSource(context, 5).getAll();
        assertEquals(1, rows.size());
        assertEquals("poster.jpg", rows.get(0).get("name2"));
        assertEquals("Title", rows.get(0).get("location2"));
        assertEquals("key-1", rows.get(0).get("designation2"));
        assertEquals("https://site/title", rows.get(0).get("zid2"));
        assertTrue("favourites are not history", new DataSource(context, 6).getAll().isEmpty());

        // Toggling it off removes the row by its key.
        new UsersDbHelper(context).deleteFavorite("key-1");
        assertTrue(new DataSource(context, 5).getAll().isEmpty());
    }

    @Test
    public void historyRowsRoundTripUnderTheHistoryScreenKeys() {
        new UsersDbHelper2(context).insertUser("Episode 3", "poster.jpg", "ep-3", "Drama|2020|");

        List<HashMap<String, String>> rows = new DataSource(context, 6).getAll();
        assertEquals(1, rows.size());
        assertEquals("Episode 3", rows.get(0).get("name2"));
        assertEquals("poster.jpg", rows.get(0).get("location2"));
        assertEquals("ep-3", rows.get(0).get("designation2"));
        assertEquals("Drama|2020|", rows.get(0).get("zid2"));
        assertTrue("history is not favourites", new DataSource(context, 5).getAll().isEmpty());
    }
}
