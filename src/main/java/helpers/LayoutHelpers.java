package helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class LayoutHelpers {
    public static LinearLayoutManager linearLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return util.DisplayUtils.createLayoutManager(recyclerView, fixedSize, orientation);
    }
}
