package y6;

import app.feed2.MyListBottomSheet;

/**
 * The "add to my list" sheet of the MO Info screen: the tree's MyListBottomSheet, which files the
 * title in one of the five my-list tables under its key. newInstance takes the Info screen's order
 * (title, image, detailUrl, site); the sheet stores title as name, image, detailUrl as the key and
 * the site.
 */
public class InfoSheet extends MyListBottomSheet {
    public String tag = "InfoSheet";

    public static InfoSheet newInstance(String title, String image, String detailUrl, String site) {
        InfoSheet sheet = new InfoSheet();
        sheet.setArguments(MyListBottomSheet.newInstance(image, title, detailUrl, site).getArguments());
        return sheet;
    }
}
