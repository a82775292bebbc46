package com.dravinor.day.Utils.Activity;

import static com.dravinor.day.ServerScreens.assertOpens;
import static com.dravinor.day.ServerScreens.await;
import static com.dravinor.day.ServerScreens.closeAll;
import static com.dravinor.day.ServerScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.net.UsersDbHelper;
import app.strings.StringDecoder;

import com.dravinor.day.R;
import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.feed2.NewsFragment;
import app.feed2.NewsResponseHandler;

import java.lang.reflect.Field;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shell's screens: the Anime and Settings tabs, About, Favorites, History, News. */
@RunWith(RobolectricTestRunner.class)
public class ShellScreensTest {

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static MainActivity mainOnTab(int tab) {
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigtation)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    @Test
    public void settingsTabOpensAbout() {
        MainActivity main = mainOnTab(R.id.nav_settings);
        main.findViewById(R.id.about_settings).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(About_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aboutSwitchesNightMode() throws Exception {
        // AppCompat recreates every live activity when the mode changes; the screens that earlier
        // tests left open are not live on a device, so they leave AppCompat's list first.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        int before = AppCompatDelegate.getDefaultNightMode();
        About_Activity about = start(About_Activity.class, null);
        CheckBox night = about.findViewById(R.id.mode_theme);
        assertTrue(night.isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        night.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, about.getSharedPreferences("f", Context.MODE_PRIVATE).getInt("smh", 3));
        shadowOf(Looper.getMainLooper()).idle();
        closeAll();
        AppCompatDelegate.setDefaultNightMode(before);
    }

    @Test
    public void aFavouriteOpensItsInfoScreen() {
        // as the MO Info screen's heart stores a title: image, title, key, site
        new UsersDbHelper(RuntimeEnvironment.getApplication()).insertUser("https://timemovies.site.test/img/4.png",
                "Garden 1", "/title/4", "timemovies");
        Favorite_Activity favorites = start(Favorite_Activity.class, null);
        RecyclerView list = laidOut(favorites.findViewById(R.id.recyclerView_favorite));

        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(favorites).getNextStartedActivity();
        assertEquals(Info_Activity_MO.class.getName(), next.getComponent().getClassName());
        assertEquals("Garden 1", next.getStringExtra("title"));
        assertEquals("/title/4", next.getStringExtra("detailUrl"));
    }

    @Test
    public void anSoFavouriteOpensItsInfoScreen() {
        // SO's heart files the row (image, title, key, "seedrama"); its card sent page_so's episode paths
        Info_Activity_SO so = start(Info_Activity_SO.class, new Intent().putExtra("title", "Seed 3")
                .putExtra("image", "https://seedrama.site.test/3.png").putExtra("detailUrl", "title-3"));
        so.favoriteImage.performClick();
        Favorite_Activity favorites = start(Favorite_Activity.class, null);
        laidOut(favorites.findViewById(R.id.recyclerView_favorite)).getChildAt(0).performClick();

        assertOpens(Info_Activity_SO.class, shadowOf(favorites).getNextStartedActivity(), "title", "Seed 3",
                "image", "https://seedrama.site.test/3.png", "detailUrl", "title-3",
                "pathepisode_so", "/api/episodes/", "pathcode_so", "/");
    }

    @Test
    public void aPushMessageIsShownAndOneHoldingNoNotificationIsLeft() {
        Bundle other = new Bundle();
        other.putString("link", "https://news.example/1");
        Bundle news = new Bundle();
        news.putString("gcm.n.title", "New season");
        news.putString("gcm.n.body", "It starts in spring.");
        com.dravinor.day.Utils.Utils.PushNotificationService2 service =
                Robolectric.setupService(com.dravinor.day.Utils.Utils.PushNotificationService2.class);
        service.c(new bf.o_2(other));
        // the older shell's copy
        Robolectric.setupService(com.dravinor.day.Server_FS.Utils.PushNotificationService2.class).d(new zc.u_2(other));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        service.c(new bf.o_2(news));
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("New season", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("It starts in spring.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNewsItemOpensNewsActivityWithItsTexts() throws Exception {
        MainActivity main = mainOnTab(R.id.nav_anime);
        NewsFragment page = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("page2");
        // a news page as NewsResponseHandler reads it: title, link, cover, date, summary
        JSONObject item = new JSONObject()
                .put(StringDecoder.decode(8836935221362194302L), "New season announced")
                .put(StringDecoder.decode(8836935195592390526L), "https://www.youtube.com/watch?v=abc123")
                .put(StringDecoder.decode(8836935178412521342L), "https://news.example/cover.png")
                .put(StringDecoder.decode(8836935156937684862L), "2026-12-01")
                .put(StringDecoder.decode(8836935131167881086L), "The second season starts in spring.");
        new NewsResponseHandler(page).onResponse(new JSONArray().put(item));
        RecyclerView list = laidOut(page.newsList);
        list.getChildAt(0).findViewById(R.id.card).performClick();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(News_Activity.class.getName(), open.getComponent().getClassName());
        News_Activity news = start(News_Activity.class, open);
        assertEquals("New season announced", ((TextView) news.findViewById(R.id.Text_News_2)).getText().toString());
        assertEquals("2026-12-01", ((TextView) news.findViewById(R.id.date_txt)).getText().toString());
        assertEquals("The second season starts in spring.", ((TextView) news.findViewById(R.id.story_title)).getText().toString());
        assertTrue(news.findViewById(R.id.card_news).isShown());
    }

    @Test
    public void newsPageHidesItsSpinnerWhenItsRequestFails() throws Exception {
        MainActivity main = mainOnTab(R.id.nav_anime);
        NewsFragment page = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("page2");
        // the news address is hidden (its digits are no address), so the request fails
        await("the failed request", () -> page.progressBar.getVisibility() == View.GONE);
        assertTrue(page.newsItems.isEmpty());
    }
}
