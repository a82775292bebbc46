package w3;

import android.view.View;

import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_BN: 0 the menu button, 1 the favourite
 * (util.InfoButtons), 2 the retry button: the title is loaded again.
 */
public class InfoClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public InfoClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_BN info = (Info_Activity_BN) owner;
        switch (selector) {
            case 0:
                InfoButtons.menu(info, view);
                break;
            case 1:
                InfoButtons.favourite(info, info.prefs, info.favImg, info.detailUrl, info.title, info.image, info.detailUrl);
                break;
            case 2:
                info.homeLayout.setVisibility(View.GONE);
                info.progressBar.setVisibility(View.VISIBLE);
                info.loadConfig();
                break;
            default:
                break;
        }
    }
}
