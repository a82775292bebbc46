// androidx.core.view.OnApplyWindowInsetsListener under its R8 name l0.u_2: a = onApplyWindowInsets, with the insets as l0.r0_2.
package l0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface u_2 extends OnApplyWindowInsetsListener {
    r0_2 a(View view, r0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return a(view, new r0_2(insets)).real;
    }
}
