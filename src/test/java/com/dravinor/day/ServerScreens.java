package com.dravinor.day;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.Utils.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import model.ServerItem;

import servers.PageSwitcher;
import standin.StandIn;

/**
 * The steps of the server tests, and their base: the stand-in server runs, a server's page as
 * MainActivity shows it, the screens it opens (started with the intents their openers send, closed
 * after each test), and the network's answers awaited on the main looper.
 */
public abstract class ServerScreens {
    protected static final ArrayList<ActivityController<?>> open = new ArrayList<>();

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        open.add(controller);
        return controller.get();
    }

    /** The screen started with intent, once ready holds for it (awaited as what). */
    public static <T extends Activity> T start(Class<T> screen, Intent intent, String what, Predicate<T> ready) throws InterruptedException {
        T started = start(screen, intent);
        await(what, () -> ready.test(started));
        return started;
    }

    public static void closeAll() {
        for (ActivityController<?> screen : open) {
            screen.pause().stop().destroy();
        }
        open.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (the network answers on OkHttp's threads). */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        assertTrue(what, waitFor(done));
    }

    /** Runs the main looper until done holds or 10 s pass (the network answers on other threads). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Lets ms pass for the network and background threads, running what they post. */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A page as MainActivity shows it (made by page), once the sites' data is in; returns MainActivity's stand-in. */
    public static AppCompatActivity page(Supplier<Fragment> page) throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        return page("the sites' data", () -> app.adCache != null, page);
    }

    /** A page as MainActivity shows it (made by page), once ready holds (awaited as what); returns MainActivity's stand-in. */
    public static AppCompatActivity page(String what, BooleanSupplier ready, Supplier<Fragment> page) throws InterruptedException {
        await(what, ready);
        AppCompatActivity main = start(AppCompatActivity.class, null);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page.get()).commitNow();
        return main;
    }

    /** Clicks the page's button with that text (null: its search button), returns the intent. */
    public static Intent buttonOrSearch(AppCompatActivity main, String text) {
        View content = main.findViewById(android.R.id.content);
        ((Button) (text == null ? content.findViewById(R.id.page_search) : withText(content, text))).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the page's enabled button with that text, returns the intent. */
    public static Intent button(AppCompatActivity main, String text) {
        Button button = (Button) withText(main.findViewById(android.R.id.content), text);
        assertTrue(button.isEnabled());
        button.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** MainActivity's page of a server (PageSwitcher.page): clicks its button with that text, returns the intent. */
    public static Intent fromPage(int index, String text) throws InterruptedException {
        return button(page(() -> new PageSwitcher(null, null, null).page(index)), text);
    }

    /** The page's search button's screen. */
    public static Intent searchFromPage(int index) throws InterruptedException {
        return fromPage(index, RuntimeEnvironment.getApplication().getString(R.string.search1));
    }

    /** Taps the heart twice: the screen's favourites ("go2") hold "1" under key, then off. */
    public static void favouriteToggles(Activity screen, View heart, String key, String off) {
        heart.performClick();
        assertEquals("1", screen.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(key, ""));
        heart.performClick();
        assertEquals(off, screen.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(key, ""));
    }

    /** Taps a row of a list, returns the intent it sends. */
    public static Intent click(Activity screen, RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.scrollToPosition(position);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Asserts that the intent opens screen with the key, value pairs among its extras; returns it. */
    public static Intent assertOpens(Class<?> screen, Intent intent, String... extras) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
        return intent;
    }

    /** Asserts that a server screen's rows (model.ServerItem) hold each of the links. */
    public static void holdsLinks(List<?> rows, String... links) {
        ArrayList<String> urls = new ArrayList<>();
        for (Object row : rows) {
            urls.add(((ServerItem) row).url);
        }
        assertTrue(urls.toString(), urls.containsAll(Arrays.asList(links)));
    }

    /** A view's tap, returns the intent it sends. */
    public static Intent tap(Activity screen, View view) {
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Sends a word from the search screen's field. */
    public static void search(Activity screen, String word) {
        searchField(screen).setQuery(word, true);
    }

    /** The search field of a search screen's toolbar. */
    public static SearchView searchField(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.topAppBar);
        return (SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView();
    }
}
