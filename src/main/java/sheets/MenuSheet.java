package sheets;

import y6.InfoSheet;

/**
 * The "my list" sheet of Info_Activity_FH under the name it gives it: y6.InfoSheet (the tree's
 * MyListBottomSheet), made by create in the Info screen's order (title, image, detailUrl, site)
 * and shown under TAG.
 */
public class MenuSheet extends InfoSheet {
    public final String TAG = "MenuSheet";

    public static MenuSheet create(String title, String image, String detailUrl, String site) {
        MenuSheet sheet = new MenuSheet();
        sheet.setArguments(InfoSheet.newInstance(title, image, detailUrl, site).getArguments());
        return sheet;
    }
}
