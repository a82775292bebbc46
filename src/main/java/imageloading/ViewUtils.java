package imageloading;

import android.view.View;
import android.view.ViewParent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class ViewUtils {
    public static ViewParent wrapView(BottomSheetDialog dialog, int state, View view) {
        return imageloading.StringUtils.parentOf(dialog, state, view);
    }
}
