package integrity;

import android.content.Context;

/** The application class name the package declares, which the main screen checks. */
public final class AppIntegrity {
    private AppIntegrity() {
    }

    public static String getApplicationClassName(Context context) {
        return context.getApplicationInfo().className;
    }
}
