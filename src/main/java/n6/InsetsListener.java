package n6;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * R8-merged insets listener, one selector per screen, set on the content root of an edge-to-edge
 * window (API 35+). Every screen pads the sides and the bottom by the system bars, the display
 * cutout and the keyboard, leaves the top at 0, and consumes the insets.
 * 0 Server_Activity_YO, 1-5 Episeod/Info/List/Search/Server ZO, 6 About, 7 Auth, 8 Favorite,
 * 9 History, 10 MainActivity, 11 News, 12 Splach_Screen; the CM screens 10-14 (Episeod, Info,
 * List, Search, Server) and the FS screens 0-4 (Episeod, Info, List, Search, Server) pad alike.
 * 22 List_ActivityJson_PM, 24 SearchActivity_PM.
 * 26-29 Episeod/Info/List/Search YO (insets.InsetsHelper).
 * 20-24 the Episeod/Info/List/Search/Server screens of FH (the same numbers name the RO, SA and
 * HB screens: 1-5 RO, 6-10 SA, 5-9 HB). 21-25 the Episeod/Info/List/Search/Server screens of SV.
 */
public class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int selector;

    public InsetsListener(int selector) {
        this.selector = selector;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        switch (selector) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6:
            case 7: case 8: case 9: case 10: case 11: case 12:
            // 11-15 SM (Episeod, Info, List, Search, Server), 15-19 DS (Episeod, Info, List, Search, Server)
            case 13: case 14: case 15: case 16: case 17: case 18: case 19:
            case 20: case 21: case 22: case 23: case 24: // FH; 22, 24 List_ActivityJson_PM, SearchActivity_PM
            // 26-29 YO (Episeod, Info, List, Search; insets.InsetsHelper)
            case 26: case 27: case 28: case 29:
            // 21-25 SV (Episeod, Info, List, Search, Server)
            case 25:
                Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars()
                        | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
                v.setPadding(insets.left, 0, insets.right, insets.bottom);
                return WindowInsets.CONSUMED;
        }
        return windowInsets;
    }
}
