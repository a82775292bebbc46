package t5;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_RO.Activity.Episeod_Activity_RO;
import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;

import app.net.ScreenSteps;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_RO: 0 the menu button (a popup whose
 * item the screen takes in onMenuItemClick); 1 the favourite, kept under detailUrl in the "go2"
 * store and the favourites screen's rows (ScreenSteps.favourite); 2 the episodes button (set by
 * UiRunnable 5): Episeod_Activity_RO with the extras it reads, the title's playable page (mainId)
 * as its detailUrl and the page's type; 3 the retry button.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_RO info = (Info_Activity_RO) owner;
        switch (selector) {
            case 0:
                ScreenSteps.menu(info, view);
                break;
            case 1:
                ScreenSteps.favourite(info, info.spf, info.detailUrl, info.image, info.title, "animezid", info.favImg);
                break;
            case 2: {
                Intent intent = new Intent(info, Episeod_Activity_RO.class);
                intent.putExtra("title", info.title);
                intent.putExtra("image", info.image);
                intent.putExtra("detailUrl", info.mainURL);
                intent.putExtra("type", info.value6);
                info.startActivity(intent);
                break;
            }
            case 3:
                info.textView_home.setVisibility(View.GONE);
                info.prog.setVisibility(View.VISIBLE);
                info.loadHomeInfo();
                break;
            default:
                break;
        }
    }
}
