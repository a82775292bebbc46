// androidx.core.content.ContextCompat.getColor under the name colors.ColorCompat (app/search/HomeFragment).
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
