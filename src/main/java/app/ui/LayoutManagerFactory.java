package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DisplayUtils;

/** R8-outlined layout manager helper (own code) under this name: util.DisplayUtils.createLayoutManager. */
public final class LayoutManagerFactory {
    private LayoutManagerFactory() {
    }

    public static LinearLayoutManager create(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return DisplayUtils.createLayoutManager(recyclerView, fixedSize, orientation);
    }
}
