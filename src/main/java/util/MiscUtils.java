package util;

import android.graphics.Point;
import android.view.Display;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cg.w_2;
import crypto.StringDecoder;
import g2.c_2;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class MiscUtils {
    public static Point toDisplaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static LinearLayoutManager createLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return util.DisplayUtils.createLayoutManager(recyclerView, fixedSize, orientation);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R post(B builder, String name, String value, B sameBuilder) {
        return util.DisplayUtils.withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R post(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return util.DisplayUtils.withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R get(long key, B builder, String value, B sameBuilder) {
        return util.DisplayUtils.withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R get(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return util.DisplayUtils.withReferer(key, builder, value, sameBuilder);
    }
}
