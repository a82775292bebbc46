package com.dravinor.day;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/**
 * The start command (README "Start command"): runs the program in Robolectric against the
 * stand-in server and prints what each screen shows, with a PNG of it in target/.
 * Without -Dactivity it starts the launcher activity and follows the activities it starts; with
 * -Dactivity=CLASS it starts that activity, with a string extra for each -Dextra.KEY=VALUE.
 * -Dclick=A,B clicks, in order, the view with id A (or else the view showing the text A), then B.
 * -Dquery=WORD then submits WORD in the search field the screen shows.
 * -Dtype=ID=TEXT then types TEXT into the text field with id ID and sends the keyboard's search key.
 * -Dpref.FILE.KEY=VALUE stores a string preference first (pref.star.con=1: a later run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    private int shots;
    private final java.util.Set<ConnectivityManager.NetworkCallback> told = new java.util.HashSet<>();

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void start() throws Exception {
        for (String key : System.getProperties().stringPropertyNames()) {
            String[] pref = key.split("\\.", 3);
            if (pref.length == 3 && pref[0].equals("pref")) {
                RuntimeEnvironment.getApplication().getSharedPreferences(pref[1], 0).edit()
                        .putString(pref[2], System.getProperty(key)).commit();
            }
        }
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith("extra.")) {
                    intent.putExtra(key.substring(6), System.getProperty(key));
                }
            }
        }
        Activity activity = follow(launch(intent));
        String clicks = System.getProperty("click", "");
        for (String target : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            View view = find(activity, target.trim());
            System.out.println("== click " + target + (view == null ? ": not found" : ""));
            // a text inside a clickable row or card: the row takes the click
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                settle();
                print(activity);
                activity = follow(activity);
            }
        }
        String[] typed = System.getProperty("type", "").split("=", 2);
        View typeField = typed.length < 2 ? null : find(activity, typed[0].trim());
        if (typeField instanceof android.widget.EditText) {
            System.out.println("== type " + typed[1] + " into " + typed[0]);
            ((android.widget.EditText) typeField).setText(typed[1]);
            try {
                ((android.widget.EditText) typeField).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            } catch (RuntimeException stop) {
                // the screen's own code stops here (e.g. a service asked for under a hidden name)
                System.out.println("== the search stopped: " + stop);
            }
            settle();
            print(activity);
            activity = follow(activity);
        }
        String query = System.getProperty("query", "");
        SearchView field = query.isEmpty() ? null : searchField(activity.getWindow().getDecorView());
        if (field != null) {
            System.out.println("== query " + query);
            field.setQuery(query, true);
            settle();
            print(activity);
        }
    }

    /** The search field under view, or null. */
    private static SearchView searchField(View view) {
        if (view instanceof SearchView && view.isShown()) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Follows the start: the last activity of another class that the current one started. */
    private Activity follow(Activity activity) throws Exception {
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(activity.getPackageName())
                        && !started.getComponent().getClassName().equals(activity.getClass().getName())) {
                    next = started;
                }
            }
            if (next == null) {
                break;
            }
            activity = launch(next);
        }
        return activity;
    }

    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Android tells a new network callback at once of the network that is up; Robolectric does not
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            if (told.add(callback)) {
                callback.onAvailable(network.getActiveNetwork());
            }
        }
        settle();
        // a screen may have recreated itself (a night-mode change does): take the resumed one
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            activity = resumed;
        }
        print(activity);
        return activity;
    }

    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("settle", 3000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's window, then the dialogs that show over it. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private void print(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        for (View root : windows(activity)) {
            printTexts(root, "  ");
            shot(root, activity.getClass().getSimpleName());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void printTexts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + idName(view) + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void shot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "start-" + (++shots) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file.getPath());
    }

    /** The view with that id name, or else the one showing that text; dialogs first. */
    private static View find(Activity activity, String target) {
        List<View> roots = windows(activity);
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id != 0 ? roots.get(i).findViewById(id) : null;
            if (view == null) {
                view = withText(roots.get(i), target);
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
