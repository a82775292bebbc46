package util;

import android.graphics.Point;
import android.view.Display;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class MiscUtils {
    public static Point toDisplaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static LinearLayoutManager createLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return util.DisplayUtils.createLayoutManager(recyclerView, fixedSize, orientation);
    }
}
