// androidx.appcompat.widget.AppCompatSpinner under its R8 name u0_2 (superclass of CustomSpinner).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class u0_2 extends AppCompatSpinner {
    public u0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
