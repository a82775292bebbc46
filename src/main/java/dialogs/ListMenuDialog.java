package dialogs;

import app.feed2.MyListBottomSheet;

import sheets.AppsRowBottomSheet;

/**
 * The "my list" sheet of Info_Activity_SO under the name it gives it (sheets.AppsRowBottomSheet,
 * the tree's app.feed2.MyListBottomSheet), made with the title, image, key and the packed "info"
 * text, shown under dialogTag.
 */
public class ListMenuDialog extends AppsRowBottomSheet {
    public final String dialogTag = "ListMenuDialog";

    public static ListMenuDialog newInstance(String title, String image, String detailUrl, String info) {
        ListMenuDialog sheet = new ListMenuDialog();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, info).getArguments());
        return sheet;
    }
}
