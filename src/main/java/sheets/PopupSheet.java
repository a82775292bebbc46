package sheets;

/**
 * The "my list" sheet of Info_Activity_ZO under the name it gives it: InfoSheet (the tree's
 * app.feed2.MyListBottomSheet, shown by W under the tag A).
 */
public class PopupSheet extends InfoSheet {
    public static PopupSheet newInstance(String title, String image, String detailUrl, String server) {
        return with(new PopupSheet(), title, image, detailUrl, server);
    }
}
