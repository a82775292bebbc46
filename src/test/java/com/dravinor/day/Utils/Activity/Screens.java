package com.dravinor.day.Utils.Activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Screens a test starts, closed again after it: a screen left open would be recreated by the
 * next test that changes the night mode (AppCompat recreates every live activity then).
 */
final class Screens {
    static final ArrayList<ActivityController<?>> open = new ArrayList<>();

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        open.add(controller);
        return controller;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : open) {
            controller.pause().stop().destroy();
        }
        open.clear();
    }
}
