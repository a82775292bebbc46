package dialogs;

import androidx.fragment.app.FragmentManager;

import app.feed2.MyListBottomSheet;

/**
 * The "my list" sheet of Info_Activity_SM under the name it gives it: the tree's
 * app.feed2.MyListBottomSheet, made with the four arguments (title, image, the title's key, the
 * server's tag) that Info_Activity_JO's sheet passes, and shown by W under TAG.
 */
public class ServerDialog extends MyListBottomSheet {
    public final String TAG = "ServerDialog";

    public static ServerDialog newInstance(String title, String image, String detailUrl, String server) {
        ServerDialog sheet = new ServerDialog();
        sheet.setArguments(MyListBottomSheet.newInstance(title, image, detailUrl, server).getArguments());
        return sheet;
    }

    public final void W(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
