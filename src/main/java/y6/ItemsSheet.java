package y6;

import app.feed2.MyListBottomSheet;

import sheets.InfoSheet;

/**
 * The "my list" sheet of Info_Activity_BN under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments its other callers pass (title, image,
 * the title's key, the server's tag), shown under sheetTag.
 */
public class ItemsSheet extends MyListBottomSheet {
    public final String sheetTag = "ItemsSheet";

    public static ItemsSheet newInstance(String title, String image, String detailUrl, String server) {
        return InfoSheet.with(new ItemsSheet(), title, image, detailUrl, server);
    }
}
