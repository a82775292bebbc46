package util;

import android.widget.ImageView;
import cg.u_2;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class CommonUtils {
    public static String appendDecoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    @SafeVarargs
    public static <C extends u_2> C hideAndCreateClient(ImageView view, int visibility, C... type) {
        return util.IntentFactory.createClient(view, visibility, type);
    }
}
