package w3;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_BN: 0 the menu button, 1 the favourite
 * (util.InfoButtons), 2 the retry button: the title is loaded again. The other Info screens' names
 * of it (callbacks.ActionClickListener, j6.RetryClickListener, listeners.ActionClickListener, and with
 * their episodes button as 3 handlers.InfoClickListener and y4.ClickListener) extend it with their own
 * favourite and retry.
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
        switch (selector) {
            case 0:
                InfoButtons.menu((Activity & PopupMenu.OnMenuItemClickListener) owner, view);
                break;
            case 1:
                favourite();
                break;
            case 2:
                retry();
                break;
            case 3:
                episodes();
                break;
            default:
                break;
        }
    }

    /** The favourite button. */
    protected void favourite() {
        Info_Activity_BN info = (Info_Activity_BN) owner;
        InfoButtons.favourite(info, info.prefs, info.favImg, info.detailUrl, info.title, info.image, info.detailUrl);
    }

    /** The episodes button, where the screen's name of this listener has one (none on Info_Activity_BN). */
    protected void episodes() {
    }

    /** The retry button: the panel hides and the title is loaded again. */
    protected void retry() {
        Info_Activity_BN info = (Info_Activity_BN) owner;
        info.homeLayout.setVisibility(View.GONE);
        info.progressBar.setVisibility(View.VISIBLE);
        info.loadConfig();
    }
}
