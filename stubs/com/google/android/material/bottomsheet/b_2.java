// com.google.android.material.bottomsheet.BottomSheetDialog under its R8 name b_2.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class b_2 extends BottomSheetDialog {
    public b_2(Context context, int theme) {
        super(context, theme);
    }
}
