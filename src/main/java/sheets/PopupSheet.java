package sheets;

import androidx.fragment.app.FragmentManager;

import app.feed2.MyListBottomSheet;

/**
 * The "my list" sheet of Info_Activity_ZO under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments its other callers pass (title, image,
 * the title's key, the server's tag); W shows it under the tag A.
 */
public class PopupSheet extends MyListBottomSheet {
    public final String A = "PopupSheet";

    public static PopupSheet newInstance(String title, String image, String detailUrl, String server) {
        PopupSheet sheet = new PopupSheet();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }

    public void W(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
