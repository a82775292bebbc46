package callbacks;

import android.view.View;

import com.dravinor.day.Server_YO.Activity.Info_Activity_YO;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_YO: 0 the menu button, 1 the favourite
 * (util.InfoButtons), 2 the retry button: the title is loaded again.
 */
public class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ActionClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_YO info = (Info_Activity_YO) owner;
        switch (selector) {
            case 0:
                InfoButtons.menu(info, view);
                break;
            case 1:
                InfoButtons.favourite(info, info.prefs, info.favImg, info.detailUrl, info.title, info.image, info.detailUrl);
                break;
            case 2:
                info.homeLayout.setVisibility(View.GONE);
                info.loadingView.setVisibility(View.VISIBLE);
                info.loadInfo();
                break;
            default:
                break;
        }
    }
}
