// androidx.core.content.ContextCompat.getColor under the name b0.ColorCompat (app/home9/HomeFragment).
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
