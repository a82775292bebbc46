package sheets;

import app.feed2.MyListBottomSheet;

/**
 * The "my list" sheet of the Info screens under the name Info_Activity_JO gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the same four arguments (title, image, the title's
 * key, the server's tag) that its other callers pass, and shown under sheetTag.
 */
public class AppsRowBottomSheet extends MyListBottomSheet {
    public final String sheetTag = "AppsRowBottomSheet";

    public static AppsRowBottomSheet newInstance(String title, String image, String detailUrl, String server) {
        AppsRowBottomSheet sheet = new AppsRowBottomSheet();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }
}
