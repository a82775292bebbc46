package y6;

/**
 * The "my list" sheet of Info_Activity_HB under the name it gives it: InfoSheet (the tree's
 * MyListBottomSheet), made in the Info screen's order (title, image, detailUrl, site) and shown
 * under anchorView.
 */
public class DetailsSheet extends InfoSheet {
    public final String anchorView = "DetailsSheet";

    public static DetailsSheet newInstance(String title, String image, String detailUrl, String site) {
        DetailsSheet sheet = new DetailsSheet();
        sheet.setArguments(InfoSheet.newInstance(title, image, detailUrl, site).getArguments());
        return sheet;
    }
}
