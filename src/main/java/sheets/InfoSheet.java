package sheets;

import androidx.fragment.app.FragmentManager;

import app.feed2.MyListBottomSheet;

/**
 * The "my list" sheet of Info_Activity_YO under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments its other callers pass (title, image,
 * the title's key, the server's tag); W shows it under the tag A.
 */
public class InfoSheet extends MyListBottomSheet {
    public final String A = "InfoSheet";

    public static InfoSheet newInstance(String title, String image, String detailUrl, String server) {
        return with(new InfoSheet(), title, image, detailUrl, server);
    }

    /** The sheet given, with the four arguments (the sheets of the other names are made so too). */
    public static <T extends MyListBottomSheet> T with(T sheet, String title, String image, String detailUrl, String server) {
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }

    public void W(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
