package util;

import android.view.View;
import android.widget.TextView;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class ViewHelper {
    public static View setTextAndFind(long key, TextView textView, View parent, int id) {
        return util.IntentFactory.findView(key, textView, parent, id);
    }

    public static View setTextAndFindView(long key, TextView textView, View parent, int id) {
        return util.IntentFactory.findView(key, textView, parent, id);
    }
}
