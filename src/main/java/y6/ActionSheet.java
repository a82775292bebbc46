package y6;

import app.feed2.MyListBottomSheet;

/**
 * The "my list" sheet of Info_Activity_BO under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments its other callers pass (title, image,
 * the title's key, the title's info and server tag), shown under tag.
 */
public class ActionSheet extends MyListBottomSheet {
    public final String tag = "ActionSheet";

    public static ActionSheet newInstance(String title, String image, String detailUrl, String info) {
        ActionSheet sheet = new ActionSheet();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, info).getArguments());
        return sheet;
    }
}
