package actions;

import android.view.View;

import com.dravinor.day.Server_ZO.Activity.Info_Activity_ZO;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_CM (0, 1, 2) and Info_Activity_ZO
 * (0, 1, 2), told apart by their owner.
 * Info_Activity_ZO: 0 the menu button, 1 the favourite (util.InfoButtons), 2 the retry button:
 * the title is loaded again.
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
        switch (selector) {
            case 0:
                if (owner instanceof Info_Activity_ZO) {
                    InfoButtons.menu((Info_Activity_ZO) owner, view);
                }
                break;
            case 1:
                if (owner instanceof Info_Activity_ZO) {
                    Info_Activity_ZO a = (Info_Activity_ZO) owner;
                    InfoButtons.favourite(a, a.sharedPreferences, a.favImage, a.detailUrl, a.title, a.image, a.detailUrl);
                }
                break;
            case 2:
                if (owner instanceof Info_Activity_ZO) {
                    retryInfoZo();
                }
                break;
            default:
                break;
        }
    }

    private void retryInfoZo() {
        Info_Activity_ZO a = (Info_Activity_ZO) owner;
        a.homeLayout.setVisibility(View.GONE);
        a.progressBar.setVisibility(View.VISIBLE);
        a.loadInfo();
    }
}
