package sheet;

import app.feed2.MyListBottomSheet;

import sheets.InfoSheet;

/**
 * The "my list" sheet of Info_Activity_MF under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments its other callers pass (title, image,
 * the title's key, the server's tag).
 */
public class DetailSheet extends MyListBottomSheet {
    public static DetailSheet newInstance(String title, String image, String detailUrl, String server) {
        return InfoSheet.with(new DetailSheet(), title, image, detailUrl, server);
    }
}
