package com.dravinor.day.Utils.Activity;

import static com.dravinor.day.ServerScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravinor.day.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

/** The splash screen against the stand-in server: first run, update, offline. */
@RunWith(RobolectricTestRunner.class)
public class SplachScreenTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    static SharedPreferences star() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("star", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunStoresBothTextsAndOpensMainActivity() throws Exception {
        Splach_Screen splash = Robolectric.buildActivity(Splach_Screen.class).setup().get();
        waitFor(() -> splash.isFinishing() && star().contains("movie"));

        assertEquals("sampledev", star().getString("sires", null));
        assertEquals("star", star().getString("movie", null));
        assertEquals("1", star().getString("con", null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunWithUpdateTextShowsTheDownloadButton() throws Exception {
        star().edit().putString("con", "1").apply();
        System.setProperty("standin.o", "update");
        try {
            Splach_Screen splash = Robolectric.buildActivity(Splach_Screen.class).setup().get();
            Button button = splash.findViewById(R.id.but_update);
            waitFor(() -> button.getVisibility() == View.VISIBLE);

            assertEquals(splash.getString(R.string.download), button.getText().toString());
            assertEquals(splash.getString(R.string.update), ((TextView) splash.findViewById(R.id.text_update)).getText().toString());
            button.performClick();
            Intent download = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(!splash.isFinishing());
        } finally {
            System.clearProperty("standin.o");
        }
    }

    @Test
    public void offlineShowsTheRetryButton() throws Exception {
        star().edit().putString("con", "1").apply();
        System.setProperty("standin.offline", "true");
        try {
            Splach_Screen splash = Robolectric.buildActivity(Splach_Screen.class).setup().get();
            Button button = splash.findViewById(R.id.but_update);
            waitFor(() -> button.getVisibility() == View.VISIBLE);

            assertEquals(splash.getString(R.string.check_another), button.getText().toString());
            button.performClick();
            Intent retry = shadowOf(splash).getNextStartedActivity();
            assertEquals(Splach_Screen.class.getName(), retry.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            System.clearProperty("standin.offline");
        }
    }
}
