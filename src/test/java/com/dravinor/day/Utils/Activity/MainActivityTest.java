package com.dravinor.day.Utils.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/** MainActivity against the stand-in server: the stored server's page, the picker, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheStoredServersPageAndThePickerChangesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SHARED_V2", Context.MODE_PRIVATE).edit().putInt("First", 1).apply();
        app.getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE).edit().putInt("LAST_FRAGMENT_V2", 7).apply();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("سيرفر : SO", main.serverFab.getText().toString());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("page7"));
        assertEquals(View.VISIBLE, main.check_five.getVisibility());

        main.serverFab.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.name_server_pm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        assertEquals(4, app.getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE).getInt("LAST_FRAGMENT_V2", -1));
        assertEquals("سيرفر : PM", main.serverFab.getText().toString());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("page4"));
        assertEquals(View.INVISIBLE, main.check_five.getVisibility());
        assertEquals(View.VISIBLE, main.checkTwo.getVisibility());
    }

    @Test
    public void aStoredIndexThatIsNoServerFallsBackToMo() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SHARED_V2", Context.MODE_PRIVATE).edit().putInt("First", 1).apply();
        app.getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE).edit().putInt("LAST_FRAGMENT_V2", 1).apply();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("سيرفر : MO", main.serverFab.getText().toString());
        assertEquals(0, app.getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE).getInt("LAST_FRAGMENT_V2", -1));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the task's root, Android 12+ would move the task back instead of finishing
        shadowOf(main).setIsTaskRoot(false);

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("اضغط مرة اخرى للخروج من التطبيق", ShadowToast.getTextOfLatestToast());
        main.lastBackPressTime -= 2500; // as if that press were 2.5 s ago
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
