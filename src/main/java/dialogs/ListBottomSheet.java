package dialogs;

import androidx.fragment.app.FragmentManager;

import app.feed2.MyListBottomSheet;

import sheets.AppsRowBottomSheet;

/**
 * The "my list" sheet of the Info screens under the name Info_Activity_FS gives it
 * (sheets.AppsRowBottomSheet, the tree's app.feed2.MyListBottomSheet), with the R8 names it
 * calls: W = show, A = its tag.
 */
public class ListBottomSheet extends AppsRowBottomSheet {
    public final String A = "ListBottomSheet";

    public static ListBottomSheet newInstance(String title, String image, String detailUrl, String server) {
        ListBottomSheet sheet = new ListBottomSheet();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }

    public void W(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
