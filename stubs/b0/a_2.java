// androidx.core.content.ContextCompat under its R8 name b0.a_2: b = getColor.
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
