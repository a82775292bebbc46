package y6;

import app.feed2.MyListBottomSheet;

import sheets.InfoSheet;

/**
 * The "my list" sheet of Info_Activity_SV under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments its other callers pass (title, image,
 * the title's key, the title's info and server tag), shown under TAG.
 */
public class OptionsSheet extends MyListBottomSheet {
    public final String TAG = "OptionsSheet";

    public static OptionsSheet newInstance(String title, String image, String detailUrl, String info) {
        return InfoSheet.with(new OptionsSheet(), title, image, detailUrl, info);
    }
}
