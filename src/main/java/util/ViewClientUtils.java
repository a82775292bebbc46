package util;

import android.widget.ImageView;
import cg.u_2;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class ViewClientUtils {
    @SafeVarargs
    public static <C extends u_2> C setVisibilityAndCreateClient(ImageView view, int visibility, C... type) {
        return util.IntentFactory.createClient(view, visibility, type);
    }
}
