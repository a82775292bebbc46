package qb;

import android.content.Context;

/** The application class name the package declares, which the splash screen checks. */
public final class AppInfoHelper {
    private AppInfoHelper() {
    }

    public static String getAppClassName(Context context) {
        return context.getApplicationInfo().className;
    }
}
