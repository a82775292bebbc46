package y6;

import app.feed2.MyListBottomSheet;

import sheets.InfoSheet;

/**
 * The "my list" sheet of Info_Activity_BO under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments its other callers pass (title, image,
 * the title's key, the title's info and server tag), shown under tag.
 */
public class ActionSheet extends MyListBottomSheet {
    public final String tag = "ActionSheet";

    public static ActionSheet newInstance(String title, String image, String detailUrl, String info) {
        return InfoSheet.with(new ActionSheet(), title, image, detailUrl, info);
    }
}
