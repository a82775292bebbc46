package menus;

import app.feed2.MyListBottomSheet;

import sheets.AppsRowBottomSheet;

/**
 * The "my list" sheet of the Info screens under the name Info_Activity_CM gives it
 * (sheets.AppsRowBottomSheet, the tree's app.feed2.MyListBottomSheet), shown under tag.
 */
public class DetailMenu extends AppsRowBottomSheet {
    public final String tag = "DetailMenu";

    public static DetailMenu newInstance(String title, String image, String detailUrl, String server) {
        DetailMenu sheet = new DetailMenu();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }
}
