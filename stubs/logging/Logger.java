// A library's log helper that R8 merged into app.scrape.MiscUtils: one debug line.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("Logger", message);
    }
}
