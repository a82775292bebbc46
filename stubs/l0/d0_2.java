// androidx.core.view.ViewCompat under its R8 name l0.d0_2: k = onApplyWindowInsets, b = dispatchApplyWindowInsets.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class d0_2 {
    public static r0_2 k(View view, r0_2 insets) {
        return new r0_2(ViewCompat.onApplyWindowInsets(view, insets.real));
    }

    public static r0_2 b(View view, r0_2 insets) {
        return new r0_2(ViewCompat.dispatchApplyWindowInsets(view, insets.real));
    }
}
