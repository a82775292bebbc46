package sheet;

import android.view.View;
import android.view.ViewParent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class SheetUtils {
    public static ViewParent attachToSheet(BottomSheetDialog dialog, int state, View view) {
        return imageloading.StringUtils.parentOf(dialog, state, view);
    }
}
