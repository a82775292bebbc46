package callbacks;

import android.view.View;

import com.dravinor.day.Server_YO.Activity.Info_Activity_YO;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_YO: 0 the menu button, 1 the favourite
 * (util.InfoButtons), 2 the retry button: the title is loaded again.
 */
public class ActionClickListener extends w3.InfoClickListener {
    public ActionClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void favourite() {
        Info_Activity_YO info = (Info_Activity_YO) owner;
        InfoButtons.favourite(info, info.prefs, info.favImg, info.detailUrl, info.title, info.image, "animeiat");
    }

    @Override
    protected void retry() {
        Info_Activity_YO info = (Info_Activity_YO) owner;
        info.homeLayout.setVisibility(View.GONE);
        info.loadingView.setVisibility(View.VISIBLE);
        info.loadInfo();
    }
}
