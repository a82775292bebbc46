package insets;

import android.view.View;
import n6.InsetsListener;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class InsetsHelper {
    public static void applyInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }

    public static void applyWindowInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }
}
