package sheets;

/**
 * The "my list" sheet of the Info screens under the name Info_Activity_DS gives it: the tree's
 * app.feed2.MyListBottomSheet with the four arguments (title, image, the title's key, the
 * server's tag), as sheets.AppsRowBottomSheet makes it.
 */
public class DramaSheet extends AppsRowBottomSheet {
    public static DramaSheet create(String title, String image, String detailUrl, String server) {
        DramaSheet sheet = new DramaSheet();
        sheet.setArguments(AppsRowBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }
}
