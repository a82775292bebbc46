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
        InfoSheet sheet = new InfoSheet();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }

    public void W(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
